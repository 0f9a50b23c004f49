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

    Observable<User> signup(String cellphone, String password, String verifyCode);
}
