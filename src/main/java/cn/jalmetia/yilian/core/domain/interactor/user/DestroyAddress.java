/*
 * Wraps the user repository's destroyAddress call for the address id fixed at construction; the
 * constructor takes the shared UserDataRepository and building the observable passes the id on
 * unchanged.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Deletes a delivery address of the signed-in user
 */
public class DestroyAddress extends UseCase {
    private long id;

    private UserRepository userRepository;

    public DestroyAddress(long id) {
        userRepository = UserDataRepository.getInstance();
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.destroyAddress(id);
    }
}
