/*
 * Shows news search results for the keyword in the launching intent. The keyword is displayed in
 * the search field and passed to the view model, which loads article news matching it. The cancel
 * button finishes the activity.
 */
package cn.jalmetia.yilian.app.templatetab.view.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityNewsSearchResultBinding;

/** The news articles whose title matches the keyword extra. */
public class ActivityNewsSearchResult extends AppCompatActivity {
    public static final String EXTRA_KEYWORD = "keyword";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewsSearchResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_news_search_result);
        // A missing extra gives null, which goes both to the text view and to the view model.
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        binding.tvSearch.setText(keyword);
        binding.setViewModel(new ActivityNewsSearchResultVM(this, keyword));
        binding.getViewModel().bindRetry(binding.getRoot());
        binding.cancle.setOnClickListener(new FinishOnClick(this));
    }
}
