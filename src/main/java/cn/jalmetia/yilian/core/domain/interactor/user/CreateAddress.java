/*
 * Wraps the user repository's createAddress call with the Address given at construction; the
 * reference is kept, not copied, so changes made to that object before the observable is built are
 * what gets sent.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.model.Address;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Saves a new delivery address of the signed-in user
 */
public class CreateAddress extends UseCase {
    private Address address;

    private UserRepository userRepository;

    public CreateAddress(Address address) {
        userRepository = UserDataRepository.getInstance();
        this.address = address;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.createAddress(address);
    }
}
