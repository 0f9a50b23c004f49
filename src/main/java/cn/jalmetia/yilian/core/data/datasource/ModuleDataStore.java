/*
 * Defines the contract for loading one module's content by its numeric id: map points, about info,
 * a page, a link, news categories filtered by an int type, and paged showcase products. Each
 * method returns an rx Observable of entities.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.AboutEntity;
import cn.jalmetia.yilian.core.data.entity.CategoryEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.data.entity.PoiEntity;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;

import java.util.List;

import rx.Observable;

public interface ModuleDataStore {
    Observable<List<PoiEntity>> getPois(long moduleId);

    Observable<AboutEntity> getAbout(long moduleId);

    Observable<PageEntity> getPage(long moduleId);

    Observable<PageEntity> getLink(long moduleId);

    Observable<List<CategoryEntity>> getNewsCategories(long moduleId, int type);

    Observable<CursoredList<ProductEntity>> getShowcaseProducts(long moduleId, int page, int size);

}
