package cn.jalmetia.yilian.core.domain.model;

/** A module's web page or link. */
public class Page {
    public long id;
    public String title;
    /**
     * The url is a plain string; nothing here checks its form.
     */
    public String url;
}
