package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM;

/** A supply/demand list page: loads the news of one category and type into the list, like a news list page. */
public class FragmentSupplyListVM extends FragmentNewsListVM {
    public FragmentSupplyListVM(long categoryId, int type) {
        // Category and type pass through unchanged; the type comes from the fragment arguments.
        super(categoryId, type);
    }
}
