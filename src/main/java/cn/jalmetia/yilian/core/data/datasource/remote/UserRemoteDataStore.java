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
}
