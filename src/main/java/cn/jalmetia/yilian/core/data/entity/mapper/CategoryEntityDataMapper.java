/*
 * Converts categories one to one. NewsEntityDataMapper calls the single form for a news item's
 * nested category.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CategoryEntity;
import cn.jalmetia.yilian.core.domain.model.Category;

import java.util.ArrayList;
import java.util.List;

/** Maps CategoryEntity (server data) to the domain model Category. */
public class CategoryEntityDataMapper {
    public static Category transform(CategoryEntity entity) {
        Category category = new Category();
        category.id = entity.id;
        category.name = entity.name;
        return category;
    }

    /**
     * Keeps the input order. A null list throws NullPointerException at the loop.
     */
    public static List<Category> transform(List<CategoryEntity> entities) {
        List<Category> list = new ArrayList<>();
        for (CategoryEntity entity : entities) {
            list.add(transform(entity));
        }
        return list;
    }
}
