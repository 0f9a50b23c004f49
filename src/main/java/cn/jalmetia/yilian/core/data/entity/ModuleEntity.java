package cn.jalmetia.yilian.core.data.entity;

/** One module (tab) of the app config. */
public class ModuleEntity {
    public long id;
    public String name;
    public String type;
    /**
     * type is a free String; newsType is an int read from news_type.
     */
    public int newsType;
}
