/*
 * Wraps the shop repository's getProducts call: paging, ordering, category and keyword are all
 * fixed at construction and forwarded unchanged, so a new instance is needed for each page.
 */
package cn.jalmetia.yilian.core.domain.interactor.shop;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ShopDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ShopRepository;

import rx.Observable;

/**
 * Gets one page of products, filtered by keyword and category (0 = all), in the given order (null = the server's)
 */
public class GetProducts extends UseCase {
    private int page;
    private int size;
    /**
     * Passed as given; this class builds no default when it is null.
     */
    private String orderBy;
    private long categoryId;
    /**
     * Forwarded unchanged, null or empty values included.
     */
    private String keyword;

    private ShopRepository shopRepository;

    public GetProducts(int page, int size, String orderBy, long categoryId, String keyword) {
        shopRepository = ShopDataRepository.getInstance();
        this.page = page;
        this.size = size;
        this.orderBy = orderBy;
        this.categoryId = categoryId;
        this.keyword = keyword;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return shopRepository.getProducts(page, size, orderBy, categoryId, keyword);
    }
}
