/*
 * Plain holder for a news list entry: id, title, display time, category tag and a numeric type. It
 * holds no logic; each field has one getter and one setter.
 */
package cn.jalmetia.yilian.app.templatetab.model;

/** A news article or supply/demand news item of a list. */
public class NewsModel {
    private long id;
    private String newsTitle;
    /**
     * The display time is kept as a ready string and never parsed into a date here.
     */
    private String showTime;
    /**
     * The tag is a CategoryModel, so a view needs a null check before reading its name.
     */
    private CategoryModel tag;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public CategoryModel getTag() {
        return tag;
    }

    public void setTag(CategoryModel tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
