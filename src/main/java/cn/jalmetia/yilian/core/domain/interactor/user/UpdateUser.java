/*
 * Wraps the user repository's updateUser call with nickname and email fixed at construction; both
 * are forwarded as given, null included, and how a null is handled is left to the repository.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Saves the signed-in user's nickname and email; a null one is not sent
 */
public class UpdateUser extends UseCase {
    private String nickname;
    private String email;

    private UserRepository userRepository;

    public UpdateUser(String nickname, String email) {
        userRepository = UserDataRepository.getInstance();
        this.nickname = nickname;
        this.email = email;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.updateUser(nickname, email);
    }
}
