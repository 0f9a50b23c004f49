/*
 * A profile as parsed from JSON; UserEntityDataMapper copies all four fields.
 */
package cn.jalmetia.yilian.core.data.entity;

/** A user's profile. */
public class UserEntity {
    public String cellphone;
    public String nickname;
    public String email;
    public String avatar;
}
