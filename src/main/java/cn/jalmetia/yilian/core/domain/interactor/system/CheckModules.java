/*
 * Wraps the system repository's checkModules call with the lastUpdatedAt string fixed at
 * construction and forwarded unchanged when the observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.system;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.SystemDataRepository;
import cn.jalmetia.yilian.core.domain.repository.SystemRepository;

import rx.Observable;

/**
 * Gets the app config (its modules) changed since lastUpdatedAt (null = the whole config)
 */
public class CheckModules extends UseCase {
    /**
     * No parsing or format check is done here; null is forwarded as null.
     */
    private String lastUpdatedAt;

    private SystemRepository systemRepository;

    public CheckModules(String lastUpdatedAt) {
        systemRepository = SystemDataRepository.getInstance();
        this.lastUpdatedAt = lastUpdatedAt;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return systemRepository.checkModules(lastUpdatedAt);
    }
}
