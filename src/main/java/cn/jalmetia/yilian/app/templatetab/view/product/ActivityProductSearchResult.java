/*
 * Search result screen for products: reads the keyword extra, echoes it in the search box and
 * builds a view model that queries products with it. The view model's adapter is attached to the
 * pull-to-refresh recycler view, with flChange as the grid/list switch, and the cancle view closes
 * the screen.
 */
package cn.jalmetia.yilian.app.templatetab.view.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.ActivityProductSearchResultBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;

/** The products whose name matches the keyword extra. */
public class ActivityProductSearchResult extends AppCompatActivity {
    public static final String EXTRA_KEYWORD = "keyword";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProductSearchResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_product_search_result);
        // Null when the extra is absent; it is passed on to the view model as it is.
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        binding.tvSearch.setText(keyword);
        ActivityProductSearchResultVM viewModel = new ActivityProductSearchResultVM(keyword);
        binding.setViewModel(viewModel);
        viewModel.bindRetry(binding.getRoot());
        binding.cancle.setOnClickListener(new FinishOnClick(this));
        // Attach installs the adapter on the list and wires flChange to toggle grid and list rows.
        viewModel.getAdapter().attach(binding.ptrRecyclerView, binding.flChange);
    }
}
