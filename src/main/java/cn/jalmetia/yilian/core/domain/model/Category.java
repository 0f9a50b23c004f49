package cn.jalmetia.yilian.core.domain.model;

/** A news or product category. */
public class Category {
    /**
     * Used as a product filter; GetProducts treats 0 as all categories.
     */
    public long id;
    public String name;
}
