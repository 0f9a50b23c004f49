package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Deletes a delivery address of the signed-in user
 */
public class DestroyAddress extends UseCase {
    private final long id;
    private final UserRepository userRepository = UserDataRepository.getInstance();

    public DestroyAddress(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userRepository.destroyAddress(id);
    }
}
