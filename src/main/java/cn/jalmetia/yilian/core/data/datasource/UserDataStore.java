/*
 * Declares the signed-in user's profile reads and updates, signup, and address list, create,
 * update, set-default and delete, each returned as an RxJava Observable.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.data.entity.UserEntity;

import java.util.List;

import rx.Observable;

/** Source of the signed-in user's profile and delivery addresses. */
public interface UserDataStore {
    Observable<List<AddressEntity>> getAddresses();

    Observable<UserEntity> getUser();

    Observable<UserEntity> updateUser(String nickname, String email);

    Observable<UserEntity> signup(String cellphone, String password, String verifyCode);

    /**
     * The region comes as three separate codes, province then city then area. isDefault is an int
     * rather than a boolean.
     */
    Observable<AddressEntity> createAddress(String name, String cellphone, String provinceCode, String cityCode, String areaCode, String address, int isDefault);

    /**
     * Same fields as createAddress, led by the id of the address to change.
     */
    Observable<AddressEntity> updateAddress(long id, String name, String cellphone, String provinceCode, String cityCode, String areaCode, String address, int isDefault);

    Observable<AddressEntity> setDefaultAddress(long id);

    Observable<AddressEntity> destroyAddress(long id);
}
