/*
 * Hosts the pay screen by binding ActivityPayVM and wiring its retry view and back navigation,
 * then loads the order from EXTRA_ORDER_ID. The view model fetches that order first and its pay
 * types after it.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityPayVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityPayBinding;

/** Pay for the order EXTRA_ORDER_ID: its total and the pay types. */
public class ActivityPay extends AppCompatActivity {
    public static final String EXTRA_ORDER_ID = "order_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        ActivityPayVM viewModel = new ActivityPayVM();
        binding.setModel(viewModel);
        viewModel.bindRetry(binding.getRoot());
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        // Without the extra the id defaults to 0, and that id is still loaded.
        viewModel.load(getIntent().getLongExtra(EXTRA_ORDER_ID, 0));
    }
}
