/*
 * Loads the signed-in user through GetUser and publishes it as a UserModel in an observable field
 * that layouts bind to. loadUser can be called repeatedly; each call reuses the same GetUser
 * instance and replaces the field's value on success.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import android.databinding.ObservableField;

import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.UserModelDataMapper;
import cn.jalmetia.yilian.core.domain.interactor.user.GetUser;
import cn.jalmetia.yilian.core.domain.model.User;

import rx.Subscriber;

/** The user info screen: the signed-in user's profile. */
public class ActivityUserInfoVM {
    private final ObservableField<UserModel> userObserver = new ObservableField<>();
    private final GetUser getUser = new GetUser();

    public ObservableField<UserModel> getUserObserver() {
        return userObserver;
    }

    public void loadUser() {
        getUser.execute(new Subscriber<User>() {
            @Override
            public void onCompleted() {
            }

            // A failed load leaves the field unchanged, so the previous profile, if any, stays on
            // screen.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(User user) {
                userObserver.set(UserModelDataMapper.transform(user));
            }
        });
    }
}
