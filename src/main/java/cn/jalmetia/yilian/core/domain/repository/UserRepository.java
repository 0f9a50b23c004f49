package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.domain.model.Address;
import cn.jalmetia.yilian.core.domain.model.User;

import java.util.List;

import rx.Observable;

/** The signed-in user's profile and delivery addresses, as domain models. */
public interface UserRepository {
    Observable<List<Address>> getAddresses();

    Observable<User> getUser();

    Observable<User> updateUser(String nickname, String email);

    /**
     * Registers the cellphone, using the verify code the server sent to it.
     */
    Observable<User> signup(String cellphone, String password, String verifyCode);

    /** Saves a new address; emits it as the server stored it. */
    Observable<Address> createAddress(Address address);

    /**
     * Changes the stored address with address.id and emits it as the server stored it.
     */
    Observable<Address> updateAddress(Address address);

    /**
     * Makes the address with id the default and emits it.
     */
    Observable<Address> setDefaultAddress(long id);

    Observable<Address> destroyAddress(long id);
}
