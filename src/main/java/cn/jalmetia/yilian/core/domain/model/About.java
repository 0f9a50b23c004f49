package cn.jalmetia.yilian.core.domain.model;

/** A module's about text. */
public class About {
    /**
     * Plain public fields with no checks; any String here may be null.
     */
    public long id;
    public String title;
    public String content;
}
