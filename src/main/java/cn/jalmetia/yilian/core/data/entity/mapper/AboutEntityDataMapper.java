package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.AboutEntity;
import cn.jalmetia.yilian.core.domain.model.About;

/** Maps AboutEntity (server data) to the domain model About. */
public class AboutEntityDataMapper {
    /**
     * entity must not be null; every field is copied unchanged into a new About.
     */
    public static About transform(AboutEntity entity) {
        About about = new About();
        about.id = entity.id;
        about.title = entity.title;
        about.content = entity.content;
        return about;
    }
}
