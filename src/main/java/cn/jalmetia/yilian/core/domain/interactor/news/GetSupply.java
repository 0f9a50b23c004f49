/*
 * Use case that fetches the supply detail of one news item through the shared NewsDataRepository.
 * Subscribing and thread switching are done by UseCase.execute.
 */
package cn.jalmetia.yilian.core.domain.interactor.news;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.NewsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.NewsRepository;

import rx.Observable;

/** Gets the supply detail of a news item. */
public class GetSupply extends UseCase {
    private long newsId;

    private NewsRepository newsRepository;

    /**
     * newsId is fixed for the life of the instance; every execute asks for the same item.
     */
    public GetSupply(long newsId) {
        newsRepository = NewsDataRepository.getInstance();
        this.newsId = newsId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return newsRepository.getSupply(newsId);
    }
}
