/*
 * Holds a module id and a news type, and when the use case builds its observable it asks the
 * shared module repository for that module's news categories using those two values.
 */
package cn.jalmetia.yilian.core.domain.interactor.module;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ModuleDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ModuleRepository;

import rx.Observable;

/**
 * Gets the news categories of the specified module
 *
 */
public class GetModuleNewsCategories extends UseCase {
    private long moduleId;

    public long getModuleId() {
        return moduleId;
    }

    public void setModuleId(long moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * News type
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private ModuleRepository moduleRepository;

    /**
     * Takes the repository from the ModuleDataRepository singleton, so every instance of this use
     * case works with the same repository object.
     */
    public GetModuleNewsCategories(){
        moduleRepository = ModuleDataRepository.getInstance();
    }

    public GetModuleNewsCategories(long moduleId, int type){
        // Calls the no-argument constructor first so the repository is in place before the two
        // fields are set.
        this();
        this.moduleId = moduleId;
        this.type = type;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads the fields only when the observable is built, so setter calls made before then
        // change which categories are requested.
        return moduleRepository.getNewsCategories(moduleId, type);
    }
}
