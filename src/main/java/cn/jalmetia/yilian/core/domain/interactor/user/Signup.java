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

    public Signup() {
        userRepository = UserDataRepository.getInstance();
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.signup(cellphone, password, verifyCode);
    }
}
