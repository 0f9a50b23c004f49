/*
 * Use case for one page of news, filtered by category, type and an optional keyword.
 * UseCase.execute runs the repository call on io and delivers on the main thread.
 */
package cn.jalmetia.yilian.core.domain.interactor.news;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.NewsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.NewsRepository;

import rx.Observable;

/** Gets one page of news of a category (0: all) and type, matching a keyword when one is given. */
public class GetNewsList extends UseCase {
    private int page;
    private int size;
    private long categoryId;
    private int type;
    private String keyword;

    private NewsRepository newsRepository;

    /**
     * All five values stay fixed. For the next page, build a new instance with page + 1 and the
     * same filters, or the pages would mix results.
     */
    public GetNewsList(int page, int size, long categoryId, int type, String keyword) {
        newsRepository = NewsDataRepository.getInstance();
        this.page = page;
        this.size = size;
        this.categoryId = categoryId;
        this.type = type;
        this.keyword = keyword;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // keyword is passed on as given; this class does not check for null or empty.
        return newsRepository.getNews(page, size, categoryId, type, keyword);
    }
}
