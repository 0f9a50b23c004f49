/*
 * Declares the module data operations that the domain layer calls. Each takes a module id and
 * returns an RxJava Observable of domain models. News categories also take a type, and showcase
 * products take a page and a size.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.About;
import cn.jalmetia.yilian.core.domain.model.Category;
import cn.jalmetia.yilian.core.domain.model.Page;
import cn.jalmetia.yilian.core.domain.model.Poi;
import cn.jalmetia.yilian.core.domain.model.Product;

import java.util.List;

import rx.Observable;

public interface ModuleRepository {

    Observable<List<Poi>> getPois(long moduleId);
    Observable<About> getAbout(long moduleId);
    Observable<Page> getPage(long moduleId);
    Observable<Page> getLink(long moduleId);
    Observable<List<Category>> getNewsCategories(long moduleId, int type);
    Observable<CursoredList<Product>> getShowcaseProducts(long moduleId, int page, int size);
}
