/*
 * Wraps the user repository's setDefaultAddress call with the address id fixed at construction;
 * nothing here changes the isDefault flags of Address objects already held in memory.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Makes an address the signed-in user's default one
 */
public class SetDefaultAddress extends UseCase {
    private long id;

    private UserRepository userRepository;

    public SetDefaultAddress(long id) {
        userRepository = UserDataRepository.getInstance();
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.setDefaultAddress(id);
    }
}
