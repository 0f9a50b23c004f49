/*
 * Converts news items, alone, as lists or as one page of a paged list. Each form builds on the one
 * before it: the page form maps its items through the list form, which maps each element with the
 * single form.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.NewsEntity;
import cn.jalmetia.yilian.core.domain.model.News;

import java.util.ArrayList;
import java.util.List;

/** Maps NewsEntity (server data) to the domain model News. */
public class NewsEntityDataMapper {
    public static News transform(NewsEntity entity) {
        News news = new News();
        news.id = entity.id;
        news.title = entity.title;
        news.type = entity.type;
        // A missing category stays null instead of reaching CategoryEntityDataMapper, which would
        // throw on null.
        news.category = entity.category == null ? null : CategoryEntityDataMapper.transform(entity.category);
        news.releasedAt = entity.releasedAt;
        return news;
    }

    public static List<News> transform(List<NewsEntity> entities) {
        List<News> list = new ArrayList<>();
        for (NewsEntity entity : entities) {
            list.add(transform(entity));
        }
        return list;
    }

    /**
     * page, size and total are copied unchanged, so hasMore() gives the same answer on both
     * objects. For example, page 2, size 20 and total 45 give 40 < 45, so hasMore() is true. A
     * null items list throws NullPointerException.
     */
    public static CursoredList<News> transform(CursoredList<NewsEntity> entities) {
        CursoredList<News> news = new CursoredList<>();
        news.items = transform(entities.items);
        news.page = entities.page;
        news.size = entities.size;
        news.total = entities.total;
        return news;
    }
}
