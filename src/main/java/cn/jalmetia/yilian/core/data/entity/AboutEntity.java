package cn.jalmetia.yilian.core.data.entity;

/** About text of a module. */
public class AboutEntity {
    /**
     * Gson fills these fields from the JSON keys of the same names.
     */
    public long id;
    public String title;
    public String content;
}
