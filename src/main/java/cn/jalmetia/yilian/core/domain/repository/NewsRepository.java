/*
 * Declares the news reads the domain layer uses, each returning an Observable; NewsDataRepository
 * implements them by asking a remote store and mapping entities, with supply and demand looked up
 * by news id.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Demand;
import cn.jalmetia.yilian.core.domain.model.News;
import cn.jalmetia.yilian.core.domain.model.Supply;

import rx.Observable;

/** News lists and supply/demand details as domain models. */
public interface NewsRepository {
    Observable<CursoredList<News>> getNews(int page, int size, long categoryId, int type, String keyword);

    Observable<Supply> getSupply(long newsId);

    Observable<Demand> getDemand(long newsId);
}
