/*
 * Copies a domain User's nickname, cellphone, email and avatar into a new UserModel.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.core.domain.model.User;

/** Maps the domain model User to the app's UserModel. */
public class UserModelDataMapper {
    public static UserModel transform(User user) {
        UserModel model = new UserModel();
        // The domain field nickname goes into the model's nickName.
        model.setNickName(user.nickname);
        model.setCellphone(user.cellphone);
        model.setEmail(user.email);
        model.setAvatar(user.avatar);
        return model;
    }
}
