/*
 * Wraps the user repository's signup call: cellphone, password and verify code are fixed at
 * construction and forwarded unchanged in that order. No format or emptiness checks happen here,
 * so the server sees the values exactly as given.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Creates a user from the cellphone, the password and the verify code sent to that cellphone
 */
public class Signup extends UseCase {
    private String cellphone;
    private String password;
    private String verifyCode;

    private UserRepository userRepository;

    public Signup(String cellphone, String password, String verifyCode) {
        userRepository = UserDataRepository.getInstance();
        this.cellphone = cellphone;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.signup(cellphone, password, verifyCode);
    }
}
