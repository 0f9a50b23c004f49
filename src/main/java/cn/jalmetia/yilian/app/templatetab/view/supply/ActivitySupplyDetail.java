/*
 * Supply detail screen: builds a SupplyDetailVM from the news id extra, loads it, and wires retry,
 * back navigation and the two contact bar buttons. bindContact is shared with the demand detail
 * screen; it turns a button into a launcher for a dial or message intent built from the phone
 * number on screen.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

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
        // A missing extra yields 0, which is handed to the view model as is.
        SupplyDetailVM viewModel = new SupplyDetailVM(getIntent().getLongExtra(EXTRA_NEWS_ID, 0));
        binding.setSupplyDetailVM(viewModel);
        viewModel.bindRetry(binding.getRoot());
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        viewModel.load();
        bindContact(binding.supplyBottom.buttonCall, Intent.ACTION_DIAL, "tel:", binding.supplyBottom.supplyerPhone);
        bindContact(binding.supplyBottom.buttonMessage, Intent.ACTION_SENDTO, "smsto:", binding.supplyBottom.supplyerPhone);
    }

    /** A contact bar button: hands the phone an intent of this action for the shown cellphone. */
    static void bindContact(View button, final String action, final String scheme, final TextView phone) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URI is the scheme plus the text at the moment of the tap, so "tel:" with the
                // shown number opens a dial screen pre-filled with it; an empty view gives a bare
                // "tel:" or "smsto:".
                v.getContext().startActivity(new Intent(action, Uri.parse(scheme + phone.getText())));
            }
        });
    }
}
