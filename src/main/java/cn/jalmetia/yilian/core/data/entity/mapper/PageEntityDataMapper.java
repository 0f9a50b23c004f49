package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.domain.model.Page;

/** Maps PageEntity (server data) to the domain model Page. */
public class PageEntityDataMapper {
    /**
     * entity must not be null; id, title and url copy unchanged.
     */
    public static Page transform(PageEntity entity) {
        Page page = new Page();
        page.id = entity.id;
        page.title = entity.title;
        page.url = entity.url;
        return page;
    }
}
