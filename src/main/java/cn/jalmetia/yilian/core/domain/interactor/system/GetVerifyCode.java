package cn.jalmetia.yilian.core.domain.interactor.system;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.SystemDataRepository;
import cn.jalmetia.yilian.core.domain.repository.SystemRepository;

import rx.Observable;

/**
 * Asks the server to send a verify code to the cellphone
 */
public class GetVerifyCode extends UseCase {
    /** The code type of a sign-up. */
    public static final int TYPE_SIGNUP = 1;

    private String cellphone;
    /**
     * Should be one of the TYPE_ constants; TYPE_SIGNUP is the only one defined here, and the
     * value is sent unchecked.
     */
    private int type;

    private SystemRepository systemRepository;

    public GetVerifyCode(String cellphone, int type) {
        systemRepository = SystemDataRepository.getInstance();
        this.cellphone = cellphone;
        this.type = type;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return systemRepository.getVerifyCode(cellphone, type);
    }
}
