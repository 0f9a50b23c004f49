package cn.jalmetia.yilian.app.templatetab.view.address;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.ActivityAddressEditBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressEditVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;

/** Edits the address passed as EXTRA_ADDRESS, or a new one when there is none. */
public class ActivityAddressEdit extends AppCompatActivity {
    public static final String EXTRA_ADDRESS = "address";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddressEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address_edit);
        binding.setViewModel(new ActivityAddressEditVM((AddressModel) getIntent().getSerializableExtra(EXTRA_ADDRESS)));
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
    }
}
