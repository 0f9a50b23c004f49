package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;

import cn.jalmetia.yilian.app.viewmodel.ErrorToastSubscriber;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.domain.interactor.system.GetVerifyCode;

/** The register form: requests a verify code and starts the button's countdown when the server accepts. */
public class ActivityRegistVM {
    public static final int COUNT_DOWN_SECONDS = 60;

    public final ObservableInt startCountDown = new ObservableInt(0);
    private final Context context;
    private final GetVerifyCode getVerifyCode = new GetVerifyCode();

    public ActivityRegistVM(Context context) {
        this.context = context;
    }

    public void getVerifyCode(String cellphone) {
        // Back to 0 first, so the next acceptance notifies the button again.
        startCountDown.set(0);
        getVerifyCode.setCellphone(cellphone);
        getVerifyCode.setType(GetVerifyCode.TYPE_SIGNUP);
        getVerifyCode.execute(new ErrorToastSubscriber<CommonResponseEntity>(context) {
            @Override
            public void onNext(CommonResponseEntity response) {
                startCountDown.set(COUNT_DOWN_SECONDS);
            }
        });
    }
}
