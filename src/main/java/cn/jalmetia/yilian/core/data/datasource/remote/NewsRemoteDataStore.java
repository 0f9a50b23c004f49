/*
 * Implements NewsDataStore by handing each call to the injected ApiService and returning that
 * Observable unchanged.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.NewsDataStore;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.DemandEntity;
import cn.jalmetia.yilian.core.data.entity.NewsEntity;
import cn.jalmetia.yilian.core.data.entity.SupplyEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import rx.Observable;

/** Remote news data store: forwards each call to the Retrofit service. */
public class NewsRemoteDataStore implements NewsDataStore {
    /**
     * Set once by the constructor and never replaced; it is not checked for null.
     */
    private final ApiService apiService;

    public NewsRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<CursoredList<NewsEntity>> getNews(int page, int size, long categoryId, int type, String keyword) {
        // Arguments pass through unchanged and in the same order. No caching, retry or scheduling
        // is added here, so threading and errors are whatever ApiService's Observable gives.
        return this.apiService.getNews(page, size, categoryId, type, keyword);
    }

    @Override
    public Observable<SupplyEntity> getSupply(long newsId) {
        return this.apiService.getSupply(newsId);
    }

    @Override
    public Observable<DemandEntity> getDemand(long newsId) {
        return this.apiService.getDemand(newsId);
    }
}
