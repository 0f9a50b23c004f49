package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import android.app.Activity;

import cn.jalmetia.yilian.app.viewmodel.ErrorToastSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.user.UpdateUser;
import cn.jalmetia.yilian.core.domain.model.User;

/** The modify-nickname and modify-email screens: the profile whose nickname or email they edit. */
public class ActivityUpdateUserVM extends ActivityUserInfoVM {
    private final Activity activity;

    public ActivityUpdateUserVM(Activity activity) {
        this.activity = activity;
    }

    /** Saves the given nickname or email (null: left as it is) and closes the screen when the server accepts. */
    public void updateUser(String nickname, String email) {
        // Errors go to ErrorToastSubscriber and keep the screen open for another try.
        new UpdateUser(nickname, email).execute(new ErrorToastSubscriber<User>(activity) {
            @Override
            public void onNext(User user) {
                activity.finish();
            }
        });
    }
}
