/*
 * Implements the module repository by fetching module data remotely and converting it into domain
 * models. The instance is created on the first getInstance call and returned on every later one.
 * Each of the six methods builds a fresh ModuleRemoteDataStore around the RestClient's ApiService
 * and asks it for one kind of entity. It then maps the emitted entity or list to its domain type
 * with a static mapper. No state is kept between calls other than the singleton itself.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.ModuleDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.ModuleRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.AboutEntity;
import cn.jalmetia.yilian.core.data.entity.CategoryEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.data.entity.PoiEntity;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.AboutEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.CategoryEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.PageEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.PoiEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.ProductEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.ApiService;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.About;
import cn.jalmetia.yilian.core.domain.model.Category;
import cn.jalmetia.yilian.core.domain.model.Page;
import cn.jalmetia.yilian.core.domain.model.Poi;
import cn.jalmetia.yilian.core.domain.model.Product;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ModuleDataRepository implements ModuleRepository{
    /**
     * Typed as the interface, so callers of getInstance see only the ModuleRepository contract.
     */
    private static ModuleRepository INSTANCE;


    /**
     * Creates the instance only while the field is still null, so every later call returns that
     * same object.
     */
    public static ModuleRepository getInstance(){

        if (INSTANCE==null) {
            INSTANCE = new ModuleDataRepository();
        }

        return INSTANCE;
    }

    @Override
    public Observable<List<Poi>> getPois(long moduleId) {
        // The ApiService and data store are obtained per call, and this class holds no reference
        // to them after the observable is returned.
        ApiService apiService = RestClient.getInstance();
        ModuleDataStore moduleDataStore = new ModuleRemoteDataStore(apiService);
        // The mapper runs once per emitted list and converts it as a whole. An error from the data
        // store passes downstream without reaching the mapper.
        return moduleDataStore.getPois(moduleId).map(new Func1<List<PoiEntity>, List<Poi>>() {
            @Override
            public List<Poi> call(List<PoiEntity> poiEntities) {
                return PoiEntityDataMapper.transform(poiEntities);
            }
        });
    }

    @Override
    public Observable<About> getAbout(long moduleId) {
        ApiService apiService = RestClient.getInstance();
        ModuleDataStore moduleDataStore = new ModuleRemoteDataStore(apiService);
        return moduleDataStore.getAbout(moduleId).map(new Func1<AboutEntity, About>() {
            @Override
            public About call(AboutEntity aboutEntity) {
                return AboutEntityDataMapper.transform(aboutEntity);
            }
        });
    }

    @Override
    public Observable<Page> getPage(long moduleId) {
        ApiService apiService = RestClient.getInstance();
        ModuleDataStore moduleDataStore = new ModuleRemoteDataStore(apiService);
        // getPage and getLink both produce Page values, so PageEntityDataMapper serves both
        // methods.
        return moduleDataStore.getPage(moduleId).map(new Func1<PageEntity, Page>() {
            @Override
            public Page call(PageEntity pageEntity) {
                return PageEntityDataMapper.transform(pageEntity);
            }
        });
    }

    @Override
    public Observable<Page> getLink(long moduleId) {
        ApiService apiService = RestClient.getInstance();
        ModuleDataStore moduleDataStore = new ModuleRemoteDataStore(apiService);
        return moduleDataStore.getLink(moduleId).map(new Func1<PageEntity, Page>() {
            @Override
            public Page call(PageEntity pageEntity) {
                return PageEntityDataMapper.transform(pageEntity);
            }
        });
    }

    @Override
    public Observable<List<Category>> getNewsCategories(long moduleId, int type) {
        ApiService apiService = RestClient.getInstance();
        ModuleDataStore moduleDataStore = new ModuleRemoteDataStore(apiService);
        // moduleId and type are forwarded unchanged, and this method does no checks on them.
        return moduleDataStore.getNewsCategories(moduleId, type).map(new Func1<List<CategoryEntity>, List<Category>>() {
            @Override
            public List<Category> call(List<CategoryEntity> categoryEntities) {
                return CategoryEntityDataMapper.transform(categoryEntities);
            }
        });
    }

    @Override
    public Observable<CursoredList<Product>> getShowcaseProducts(long moduleId, int page, int size) {
        ApiService apiService = RestClient.getInstance();
        ModuleDataStore moduleDataStore = new ModuleRemoteDataStore(apiService);
        // page and size are forwarded exactly as given. The mapper turns the whole CursoredList of
        // entities into a CursoredList of Product in a single call.
        return moduleDataStore.getShowcaseProducts(moduleId, page, size).map(new Func1<CursoredList<ProductEntity>, CursoredList<Product>>() {
            @Override
            public CursoredList<Product> call(CursoredList<ProductEntity> productEntities) {
                return ProductEntityDataMapper.transform(productEntities);
            }
        });
    }
}
