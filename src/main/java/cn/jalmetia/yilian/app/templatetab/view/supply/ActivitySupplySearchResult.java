/*
 * Search result screen for supply and demand news: echoes the keyword in the search box and builds
 * an ActivitySupplySearchResultVM from it, which runs the news search limited to the supply type.
 * Tapping a row uses FragmentSupplyList.OPEN_DETAIL, so search results open the same demand or
 * supply detail screens as the category lists.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.ActivitySupplySearchResultVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivitySupplySearchResultBinding;

/** The supply and demand news whose title matches the keyword extra. */
public class ActivitySupplySearchResult extends AppCompatActivity {
    public static final String EXTRA_KEYWORD = "keyword";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySupplySearchResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_supply_search_result);
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        binding.tvSearch.setText(keyword);
        binding.setViewModel(new ActivitySupplySearchResultVM(this, keyword));
        // The list's items must be NewsModel objects, since OPEN_DETAIL casts them.
        binding.ptrListView.setOnItemClickListener(FragmentSupplyList.OPEN_DETAIL);
        binding.getViewModel().bindRetry(binding.getRoot());
        binding.cancle.setOnClickListener(new FinishOnClick(this));
    }
}
