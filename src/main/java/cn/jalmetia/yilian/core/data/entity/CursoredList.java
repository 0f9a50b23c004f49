package cn.jalmetia.yilian.core.data.entity;

import java.util.List;

/** One page (1-based) of a paged list, with what loading further pages needs. */
public class CursoredList<T> {
    public List<T> items;
    public int page;
    public int size;
    public int total;

    /**
     * Page 2 of size 20 with total 45: 40 < 45, so true.
     */
    public boolean hasMore() {
        return page * size < total;
    }
}
