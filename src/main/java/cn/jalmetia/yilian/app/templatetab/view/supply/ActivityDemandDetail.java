/*
 * Demand detail screen: takes the news id from the intent, builds a DemandDetailVM with it and
 * starts the load at once. The retry view, the toolbar back button and the call and message
 * buttons of the demand contact bar are wired here. The contact handlers come from
 * ActivitySupplyDetail.bindContact and read the phone text shown in the bar.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityDemandDetailBinding;

/** The demand of the news item named by the news id extra. */
public class ActivityDemandDetail extends AppCompatActivity {
    public static final String EXTRA_NEWS_ID = "news_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDemandDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_demand_detail);
        // A missing extra gives id 0, which is still passed on to the load.
        DemandDetailVM viewModel = new DemandDetailVM(getIntent().getLongExtra(EXTRA_NEWS_ID, 0));
        binding.setDemandDetailVM(viewModel);
        viewModel.bindRetry(binding.getRoot());
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        viewModel.load();
        // The phone text is read on tap, so it holds whatever the loaded demand has filled in by
        // then.
        ActivitySupplyDetail.bindContact(binding.demandBottom.buttonCall, Intent.ACTION_DIAL, "tel:", binding.demandBottom.supplyerPhone);
        ActivitySupplyDetail.bindContact(binding.demandBottom.buttonMessage, Intent.ACTION_SENDTO, "smsto:", binding.demandBottom.supplyerPhone);
    }
}
