/*
 * Wraps the user repository's getAddresses call, which takes no arguments; the constructor only
 * fetches the shared UserDataRepository and each built observable asks it again.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Gets the delivery addresses of the signed-in user
 */
public class GetAddresses extends UseCase {
    private UserRepository userRepository;

    public GetAddresses() {
        userRepository = UserDataRepository.getInstance();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.getAddresses();
    }
}
