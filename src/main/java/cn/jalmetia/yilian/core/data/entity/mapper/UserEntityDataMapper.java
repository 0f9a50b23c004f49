/*
 * Copies a parsed profile into the domain User.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.domain.model.User;

/** Maps UserEntity (server data) to the domain model User. */
public class UserEntityDataMapper {
    /**
     * All four String fields are copied one to one; no field is converted.
     */
    public static User transform(UserEntity entity) {
        User user = new User();
        user.nickname = entity.nickname;
        user.cellphone = entity.cellphone;
        user.email = entity.email;
        user.avatar = entity.avatar;
        return user;
    }
}
