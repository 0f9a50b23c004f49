/*
 * Wraps the user repository's getUser call, which takes no arguments; the constructor only fetches
 * the shared UserDataRepository and each built observable asks it again.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Gets the profile of the signed-in user
 */
public class GetUser extends UseCase {
    private UserRepository userRepository;

    public GetUser() {
        userRepository = UserDataRepository.getInstance();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.getUser();
    }
}
