/*
 * Declares three queries, each returned as an RxJava Observable: a paged news list filtered by
 * category, type and keyword, and supply or demand details looked up by news id.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.DemandEntity;
import cn.jalmetia.yilian.core.data.entity.NewsEntity;
import cn.jalmetia.yilian.core.data.entity.SupplyEntity;

import rx.Observable;

/** Source of news lists and supply/demand details. */
public interface NewsDataStore {
    Observable<CursoredList<NewsEntity>> getNews(int page, int size, long categoryId, int type, String keyword);

    Observable<SupplyEntity> getSupply(long newsId);

    Observable<DemandEntity> getDemand(long newsId);
}
