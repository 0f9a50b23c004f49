package cn.jalmetia.yilian.app.templatetab.model;

/** A news category (also the tag of a news item). */
public class CategoryModel {
    /**
     * News items point to one of these through NewsModel.getTag.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
