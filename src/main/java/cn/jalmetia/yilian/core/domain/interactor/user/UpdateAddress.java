/*
 * Wraps the user repository's updateAddress call with the Address given at construction. Only the
 * reference is kept, so edits to that object made before the observable is built are included in
 * what is sent.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.model.Address;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Saves the changes to a delivery address of the signed-in user
 */
public class UpdateAddress extends UseCase {
    private Address address;

    private UserRepository userRepository;

    public UpdateAddress(Address address) {
        userRepository = UserDataRepository.getInstance();
        this.address = address;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.updateAddress(address);
    }
}
