/*
 * Implements UserDataStore for profile, signup and delivery-address calls by handing every
 * argument unchanged to the injected ApiService. Each method returns the service's Observable
 * without subscribing, so no request is made until something subscribes, for example
 * UseCase.execute. The results are raw entities (UserEntity, AddressEntity or a list of them),
 * which callers turn into domain models with UserEntityDataMapper and AddressEntityDataMapper.
 * This class does no validation, caching or error translation, so failures reach the subscriber as
 * the service emits them.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.UserDataStore;
import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.util.List;

import rx.Observable;

/** Remote implementation that forwards each call to the Retrofit service. */
public class UserRemoteDataStore implements UserDataStore {
    private final ApiService apiService;

    public UserRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<List<AddressEntity>> getAddresses() {
        // The emitted list goes through AddressEntityDataMapper.transform(List), which needs a
        // non-null list.
        return this.apiService.getAddresses();
    }

    @Override
    public Observable<UserEntity> getUser() {
        return this.apiService.getUser();
    }

    @Override
    public Observable<UserEntity> updateUser(String nickname, String email) {
        return this.apiService.updateUser(nickname, email);
    }

    @Override
    public Observable<UserEntity> signup(String cellphone, String password, String verifyCode) {
        return this.apiService.signup(cellphone, password, verifyCode);
    }

    @Override
    public Observable<AddressEntity> createAddress(String name, String cellphone, String provinceCode, String cityCode, String areaCode, String address, int isDefault) {
        // isDefault is an int because AddressEntityDataMapper treats exactly 1 as the default
        // address, so send 1 or 0.
        return this.apiService.createAddress(name, cellphone, provinceCode, cityCode, areaCode, address, isDefault);
    }

    @Override
    public Observable<AddressEntity> updateAddress(long id, String name, String cellphone, String provinceCode, String cityCode, String areaCode, String address, int isDefault) {
        // Takes the same fields as createAddress, plus the id of the address to change.
        return this.apiService.updateAddress(id, name, cellphone, provinceCode, cityCode, areaCode, address, isDefault);
    }

    @Override
    public Observable<AddressEntity> setDefaultAddress(long id) {
        return this.apiService.setDefaultAddress(id);
    }

    @Override
    public Observable<AddressEntity> destroyAddress(long id) {
        return this.apiService.destroyAddress(id);
    }
}
