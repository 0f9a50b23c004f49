/*
 * Use case for one page of a module's showcase products. Its arguments are captured at
 * construction, and UseCase.execute runs the repository call on io and delivers on the main
 * thread.
 */
package cn.jalmetia.yilian.core.domain.interactor.module;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ModuleDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Gets one page of the showcase products of the specified module
 */
public class GetModuleShowcaseProducts extends UseCase {
    private long moduleId;
    private int page;
    private int size;

    private ModuleRepository moduleRepository;

    /**
     * page and size stay fixed, so loading the next page needs a new instance with page + 1, for
     * example page 2 after page 1.
     */
    public GetModuleShowcaseProducts(long moduleId, int page, int size) {
        moduleRepository = ModuleDataRepository.getInstance();
        this.moduleId = moduleId;
        this.page = page;
        this.size = size;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each execute builds a fresh observable from these fields.
        return moduleRepository.getShowcaseProducts(moduleId, page, size);
    }
}
