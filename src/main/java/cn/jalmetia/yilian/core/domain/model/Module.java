package cn.jalmetia.yilian.core.domain.model;

/** One module (tab) of the app: its kind (showcase, news, link, map, product, cart) and, for news, the news type. */
public class Module {
    public long id;
    public String name;
    /**
     * One of the kinds listed above; newsType matters only when this is news.
     */
    public String type;
    public int newsType;
}
