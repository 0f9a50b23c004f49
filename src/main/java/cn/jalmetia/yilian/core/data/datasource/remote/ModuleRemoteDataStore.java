/*
 * Implements the module data contract by passing each call straight to the Retrofit-declared
 * ApiService, so each Observable returned is the network request itself. The store adds no
 * caching, mapping or threading, and keeps no state beyond the service it was given.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.ModuleDataStore;
import cn.jalmetia.yilian.core.data.entity.AboutEntity;
import cn.jalmetia.yilian.core.data.entity.CategoryEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.data.entity.PoiEntity;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.util.List;

import rx.Observable;

public class ModuleRemoteDataStore implements ModuleDataStore {
    /**
     * Shared by all six methods for the life of the store; a null service is not caught at
     * construction and only fails as a NullPointerException on the first method call.
     */
    private final ApiService apiService;

    public ModuleRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<List<PoiEntity>> getPois(long moduleId) {
        return this.apiService.getPois(moduleId);
    }

    @Override
    public Observable<AboutEntity> getAbout(long moduleId) {
        return this.apiService.getAbout(moduleId);
    }

    @Override
    public Observable<PageEntity> getPage(long moduleId) {
        return this.apiService.getPage(moduleId);
    }

    @Override
    public Observable<PageEntity> getLink(long moduleId) {
        return this.apiService.getLink(moduleId);
    }

    @Override
    public Observable<List<CategoryEntity>> getNewsCategories(long moduleId, int type) {
        // The interface and endpoint names differ here: this maps to modules/news/categories, the
        // module-scoped call that sends module_id as well, not to the global news/categories
        // method of the same name.
        return this.apiService.getModuleNewsCategories(moduleId, type);
    }

    @Override
    public Observable<CursoredList<ProductEntity>> getShowcaseProducts(long moduleId, int page, int size) {
        // Likewise goes to modules/products/showcase, which adds module_id to the page and size of
        // the global showcase call.
        return this.apiService.getModuleShowcaseProducts(moduleId, page, size);
    }
}
