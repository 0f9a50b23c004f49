/*
 * Plain public fields with no logic and no id field.
 */
package cn.jalmetia.yilian.core.domain.model;

/** A user's profile. */
public class User {
    public String nickname;
    public String cellphone;
    public String email;
    public String avatar;
}
