/*
 * Turns domain News into NewsModel and domain Category into CategoryModel. A news item's category
 * is mapped with the same category method and set as the news model's tag. Two list helpers each
 * map element by element in input order.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.CategoryModel;
import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.utils.tools.TimeUtil;
import cn.jalmetia.yilian.core.domain.model.Category;
import cn.jalmetia.yilian.core.domain.model.News;

import java.util.ArrayList;
import java.util.List;

/** Maps the domain models News and Category to the app's NewsModel (release day as its show time) and CategoryModel. */
public class NewsModelDataMapper {
    public static NewsModel transform(News news) {
        NewsModel model = new NewsModel();
        model.setId(news.id);
        model.setNewsTitle(news.title);
        model.setType(news.type);
        // The release time is reduced to its day, so news released at different hours of the same
        // day show the same text.
        model.setShowTime(TimeUtil.formatTime(news.releasedAt, "yyyy-MM-dd"));
        // Without a category the tag is left unset rather than set to an empty CategoryModel.
        if (news.category != null) {
            model.setTag(transform(news.category));
        }
        return model;
    }

    public static List<NewsModel> transform(List<News> newsList) {
        List<NewsModel> list = new ArrayList<>();
        for (News news : newsList) {
            list.add(transform(news));
        }
        return list;
    }

    public static CategoryModel transform(Category category) {
        CategoryModel model = new CategoryModel();
        model.setId(category.id);
        model.setName(category.name);
        return model;
    }

    /**
     * This cannot be a transform overload: List<News> and List<Category> have the same erasure, so
     * the two methods would clash.
     */
    public static List<CategoryModel> transformCategories(List<Category> categories) {
        List<CategoryModel> list = new ArrayList<>();
        for (Category category : categories) {
            list.add(transform(category));
        }
        return list;
    }
}
