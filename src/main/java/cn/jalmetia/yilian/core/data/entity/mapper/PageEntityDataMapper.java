package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.PageEntity;
import cn.jalmetia.yilian.core.domain.model.Page;

import java.util.ArrayList;
import java.util.List;

/** Maps PageEntity (server data) to the domain model Page. */
public class PageEntityDataMapper {
    public static Page transform(PageEntity entity) {
        Page page = new Page();
        page.id = entity.id;
        page.title = entity.title;
        page.url = entity.url;
        return page;
    }

    public static List<Page> transform(List<PageEntity> entities) {
        List<Page> list = new ArrayList<>();
        for (PageEntity entity : entities) {
            list.add(transform(entity));
        }
        return list;
    }
}
