package cn.jalmetia.yilian.core.data.entity;

/** A news or product category. */
public class CategoryEntity {
    /**
     * Shared by news and products; NewsEntity holds one as category.
     */
    public long id;
    public String name;
}
