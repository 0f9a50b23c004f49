/*
 * View model for registration. getVerifyCode requests a signup code and, on success, sets
 * startCountDown, which the layout feeds to GetVerifyCodeButton.bindingCountDown. signup registers
 * the user and, on success, shows a toast and finishes the activity passed in.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import android.app.Activity;
import android.databinding.ObservableInt;
import android.widget.Toast;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.viewmodel.ErrorToastSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.system.GetVerifyCode;
import cn.jalmetia.yilian.core.domain.interactor.user.Signup;
import cn.jalmetia.yilian.core.domain.model.User;

/** The register form: requests a verify code and starts the button's countdown when the server accepts; registers and closes. */
public class ActivityRegistVM {
    public static final int COUNT_DOWN_SECONDS = 60;

    /**
     * Zero means no countdown, since bindingCountDown ignores values of 0 or less.
     */
    public final ObservableInt startCountDown = new ObservableInt(0);
    private final Activity context;

    public ActivityRegistVM(Activity context) {
        this.context = context;
    }

    public void getVerifyCode(String cellphone) {
        // Back to 0 first, so the next acceptance notifies the button again.
        startCountDown.set(0);
        new GetVerifyCode(cellphone, GetVerifyCode.TYPE_SIGNUP).execute(new ErrorToastSubscriber<Boolean>(context) {
            @Override
            public void onNext(Boolean sent) {
                // Only a successful reply starts the 60-second countdown; failures are left to
                // ErrorToastSubscriber.
                startCountDown.set(COUNT_DOWN_SECONDS);
            }
        });
    }

    public void signup(String cellphone, String password, String verifyCode) {
        new Signup(cellphone, password, verifyCode).execute(new ErrorToastSubscriber<User>(context) {
            @Override
            public void onNext(User user) {
                Toast.makeText(context, R.string.user_regist_success, Toast.LENGTH_SHORT).show();
                // Finishing returns to the previous screen; the returned user is not kept here.
                context.finish();
            }
        });
    }
}
