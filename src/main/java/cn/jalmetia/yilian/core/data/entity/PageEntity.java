package cn.jalmetia.yilian.core.data.entity;

/** A module's web page or link. */
public class PageEntity {
    public long id;
    public String title;
    /**
     * Copied as is into Page.url by PageEntityDataMapper.
     */
    public String url;
}
