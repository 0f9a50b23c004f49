package cn.jalmetia.yilian.app.templatetab.view.address;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.ActivityAddressListBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressListVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;

/** The user's delivery addresses; a pull reloads them. */
public class ActivityAddressList extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddressListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        final ActivityAddressListVM viewModel = new ActivityAddressListVM();
        binding.setViewModel(viewModel);
        viewModel.bindRetry(binding.getRoot());
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        binding.ptrLayout.setOnRefresh(new Runnable() {
            @Override
            public void run() {
                viewModel.refresh();
            }
        });
        viewModel.refresh();
    }
}
