/*
 * Shows one order's detail by binding a new ItemMyOrderVM to the layout and wiring its retry view
 * and the toolbar's back button. It then loads the order whose id comes from the launching intent.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ItemMyOrderVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding;

/** The order EXTRA_ORDER_ID: its details, items and the actions its state allows. */
public class ActivityMyOrderDetail extends AppCompatActivity {
    public static final String EXTRA_ORDER_ID = "order_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyOrderDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order_detail);
        ItemMyOrderVM viewModel = new ItemMyOrderVM();
        binding.setOrderVm(viewModel);
        viewModel.bindRetry(binding.getRoot());
        binding.titleBar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        // Runs after binding, so the bound views follow the observables as the load changes them.
        // Without EXTRA_ORDER_ID the id defaults to 0 and is still passed to load.
        viewModel.load(getIntent().getLongExtra(EXTRA_ORDER_ID, 0));
    }
}
