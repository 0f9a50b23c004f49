package cn.jalmetia.yilian.app.templatetab.view.supply;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.SupplyDetailVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivitySupplyDetailBinding;

/** The supply of the news item named by the news id extra. */
public class ActivitySupplyDetail extends AppCompatActivity {
    public static final String EXTRA_NEWS_ID = "news_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySupplyDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_supply_detail);
        SupplyDetailVM viewModel = new SupplyDetailVM(getIntent().getLongExtra(EXTRA_NEWS_ID, 0));
        binding.setSupplyDetailVM(viewModel);
        viewModel.bindRetry(binding.getRoot());
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        viewModel.load();
    }
}
