package cn.jalmetia.yilian.core.domain.model;

import java.util.Date;

/** A news list item (article, supply or demand). */
public class News {
    public long id;
    public String title;
    /**
     * type tells article, supply and demand apart; the id then goes to getSupply or getDemand.
     */
    public int type;
    public Category category;
    public Date releasedAt;
}
