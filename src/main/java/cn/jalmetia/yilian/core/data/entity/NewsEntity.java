package cn.jalmetia.yilian.core.data.entity;

import java.util.Date;

/** A news list item (article, supply or demand). */
public class NewsEntity {
    public long id;
    public String title;
    public int type;
    /**
     * May be null; the mapper then sets News.category to null.
     */
    public CategoryEntity category;
    public Date releasedAt;
}
