/*
 * Holds the user's nickname, cellphone, email and avatar as plain strings, each set by
 * UserModelDataMapper from the domain User.
 */
package cn.jalmetia.yilian.app.templatetab.model;

/** The signed-in user's account details. */
public class UserModel {
    /**
     * Filled from the domain field spelled nickname; the two names differ in case only.
     */
    private String nickName;
    private String cellphone;
    private String email;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
