package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import android.content.Context;

import cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM;

/** Supply search result: the news search over supply and demand news. */
public class ActivitySupplySearchResultVM extends ActivityNewsSearchResultVM {
    public ActivitySupplySearchResultVM(Context context, String keyword) {
        // TYPE_SUPPLY comes from the news search view model; only the keyword varies here.
        super(context, keyword, TYPE_SUPPLY);
    }
}
