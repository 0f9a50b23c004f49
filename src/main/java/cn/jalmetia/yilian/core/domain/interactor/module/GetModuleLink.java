/*
 * Wraps a request for one module's link as a use case. UseCase.execute calls
 * buildUseCaseObservable, subscribes on the io scheduler and delivers on the Android main thread.
 */
package cn.jalmetia.yilian.core.domain.interactor.module;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ModuleDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Gets the link (web page) of the specified module
 */
public class GetModuleLink extends UseCase {
    private long moduleId;

    private ModuleRepository moduleRepository;

    /**
     * moduleId is fixed here, so every execute on this instance asks for the same module; use a
     * new instance for another module.
     */
    public GetModuleLink(long moduleId) {
        moduleRepository = ModuleDataRepository.getInstance();
        this.moduleId = moduleId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return moduleRepository.getLink(moduleId);
    }
}
