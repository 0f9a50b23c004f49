/*
 * Serves news lists and supply and demand details as domain models by calling a remote news data
 * store and mapping what it emits. Each method builds a fresh NewsRemoteDataStore over the shared
 * RestClient, forwards its arguments unchanged, and maps the entity through the matching mapper:
 * NewsEntityDataMapper for the cursored list, SupplyEntityDataMapper and DemandEntityDataMapper
 * for details. One lazily created instance is handed out by getInstance.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.NewsDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.NewsRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.DemandEntity;
import cn.jalmetia.yilian.core.data.entity.NewsEntity;
import cn.jalmetia.yilian.core.data.entity.SupplyEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.DemandEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.NewsEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.SupplyEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.Demand;
import cn.jalmetia.yilian.core.domain.model.News;
import cn.jalmetia.yilian.core.domain.model.Supply;

import rx.Observable;
import rx.functions.Func1;

public class NewsDataRepository implements NewsRepository {
    /**
     * Set on the first getInstance call and reused after that.
     */
    private static NewsRepository INSTANCE;

    /**
     * Returns the shared repository, creating it on first use; the class keeps no other state.
     */
    public static NewsRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NewsDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<CursoredList<News>> getNews(int page, int size, long categoryId, int type, String keyword) {
        // A new store per call over the shared RestClient; the repository holds no store between
        // calls.
        NewsDataStore newsDataStore = new NewsRemoteDataStore(RestClient.getInstance());
        // The whole CursoredList is mapped at once, so the subscriber gets one CursoredList of
        // News for each list the store emits.
        return newsDataStore.getNews(page, size, categoryId, type, keyword).map(new Func1<CursoredList<NewsEntity>, CursoredList<News>>() {
            @Override
            public CursoredList<News> call(CursoredList<NewsEntity> newsEntities) {
                return NewsEntityDataMapper.transform(newsEntities);
            }
        });
    }

    @Override
    public Observable<Supply> getSupply(long newsId) {
        NewsDataStore newsDataStore = new NewsRemoteDataStore(RestClient.getInstance());
        // newsId selects the news item whose supply detail is fetched; the detail entity is mapped
        // to Supply.
        return newsDataStore.getSupply(newsId).map(new Func1<SupplyEntity, Supply>() {
            @Override
            public Supply call(SupplyEntity supplyEntity) {
                return SupplyEntityDataMapper.transform(supplyEntity);
            }
        });
    }

    @Override
    public Observable<Demand> getDemand(long newsId) {
        NewsDataStore newsDataStore = new NewsRemoteDataStore(RestClient.getInstance());
        // Same flow as getSupply, but the entity is mapped to Demand.
        return newsDataStore.getDemand(newsId).map(new Func1<DemandEntity, Demand>() {
            @Override
            public Demand call(DemandEntity demandEntity) {
                return DemandEntityDataMapper.transform(demandEntity);
            }
        });
    }
}
