/*
 * Serves the signed-in user's profile and addresses to the domain layer. Each method calls a new
 * UserRemoteDataStore over the shared RestClient and maps the emitted entity with
 * UserEntityDataMapper or AddressEntityDataMapper. Address writes take a domain Address apart into
 * the store's plain arguments, turning the isDefault flag into 1 or 0. They then read back the
 * address the server returns. Nothing is cached between calls; the only shared state is the
 * singleton from getInstance.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.UserDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.UserRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.AddressEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.UserEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.Address;
import cn.jalmetia.yilian.core.domain.model.User;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class UserDataRepository implements UserRepository {
    /**
     * Set by the first getInstance call and returned by every later one.
     */
    private static UserRepository INSTANCE;

    public static UserRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<List<Address>> getAddresses() {
        UserDataStore userDataStore = new UserRemoteDataStore(RestClient.getInstance());
        return userDataStore.getAddresses().map(new Func1<List<AddressEntity>, List<Address>>() {
            @Override
            public List<Address> call(List<AddressEntity> addressEntities) {
                return AddressEntityDataMapper.transform(addressEntities);
            }
        });
    }

    @Override
    public Observable<User> getUser() {
        UserDataStore userDataStore = new UserRemoteDataStore(RestClient.getInstance());
        // The server's profile is mapped to a User; getUser, updateUser and signup all go through
        // this same mapper.
        return userDataStore.getUser().map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    @Override
    public Observable<User> updateUser(String nickname, String email) {
        UserDataStore userDataStore = new UserRemoteDataStore(RestClient.getInstance());
        // Sends only nickname and email; the emitted User is the profile the server returns after
        // the update.
        return userDataStore.updateUser(nickname, email).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    @Override
    public Observable<User> signup(String cellphone, String password, String verifyCode) {
        UserDataStore userDataStore = new UserRemoteDataStore(RestClient.getInstance());
        return userDataStore.signup(cellphone, password, verifyCode).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    @Override
    public Observable<Address> createAddress(Address address) {
        UserDataStore userDataStore = new UserRemoteDataStore(RestClient.getInstance());
        // The address fields are read here, when the method is called and not at subscription, so
        // a null address throws NullPointerException to the caller instead of reaching onError. No
        // id is sent, and isDefault true goes as 1, false as 0.
        return userDataStore.createAddress(address.name, address.cellphone,
                address.provinceCode, address.cityCode, address.areaCode, address.address, address.isDefault ? 1 : 0).map(new Func1<AddressEntity, Address>() {
            @Override
            public Address call(AddressEntity addressEntity) {
                return AddressEntityDataMapper.transform(addressEntity);
            }
        });
    }

    @Override
    public Observable<Address> updateAddress(Address address) {
        UserDataStore userDataStore = new UserRemoteDataStore(RestClient.getInstance());
        // Takes the same arguments as createAddress plus address.id, which picks the stored
        // address to change.
        return userDataStore.updateAddress(address.id, address.name, address.cellphone,
                address.provinceCode, address.cityCode, address.areaCode, address.address, address.isDefault ? 1 : 0).map(new Func1<AddressEntity, Address>() {
            @Override
            public Address call(AddressEntity addressEntity) {
                return AddressEntityDataMapper.transform(addressEntity);
            }
        });
    }

    @Override
    public Observable<Address> setDefaultAddress(long id) {
        UserDataStore userDataStore = new UserRemoteDataStore(RestClient.getInstance());
        // Only the id is sent; the emitted Address is the one the server now holds as default.
        return userDataStore.setDefaultAddress(id).map(new Func1<AddressEntity, Address>() {
            @Override
            public Address call(AddressEntity addressEntity) {
                return AddressEntityDataMapper.transform(addressEntity);
            }
        });
    }

    @Override
    public Observable<Address> destroyAddress(long id) {
        UserDataStore userDataStore = new UserRemoteDataStore(RestClient.getInstance());
        // Emits the address mapped from the server's reply to the delete, not the caller's copy.
        return userDataStore.destroyAddress(id).map(new Func1<AddressEntity, Address>() {
            @Override
            public Address call(AddressEntity addressEntity) {
                return AddressEntityDataMapper.transform(addressEntity);
            }
        });
    }
}
