/*
 * Shows the address form bound to ActivityAddressEditVM, which starts from the address in the
 * intent or a blank one. Tapping the region text opens RegionPicker; the picked codes and names go
 * into the view model, and the label is redrawn from the model. The title-bar menu reads the form
 * fields at that moment and hands them to the view model's save, and the back icon finishes the
 * screen.
 */
package cn.jalmetia.yilian.app.templatetab.view.address;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import cn.jalmetia.yilian.ActivityAddressEditBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressEditVM;
import cn.jalmetia.yilian.app.templatetab.widget.RegionPicker;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;

/** Edits the address passed as EXTRA_ADDRESS, or a new one when there is none; 保存 on the title bar saves it. */
public class ActivityAddressEdit extends AppCompatActivity {
    /**
     * Used both to open this screen with an address and as the key under which the address list
     * returns a picked address.
     */
    public static final String EXTRA_ADDRESS = "address";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityAddressEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address_edit);
        // A missing extra gives null, and the view model then starts from a new, empty
        // AddressModel.
        final ActivityAddressEditVM viewModel = new ActivityAddressEditVM(this, (AddressModel) getIntent().getSerializableExtra(EXTRA_ADDRESS));
        binding.setViewModel(viewModel);
        final RegionPicker regionPicker = new RegionPicker(this, new RegionPicker.OnRegionPickedListener() {
            @Override
            public void onRegionPicked(String[] codes, String[] names) {
                viewModel.setRegion(codes, names);
                // The label is set directly from the model right after setRegion, so it shows the
                // new region at once.
                binding.tvSsh.setText(viewModel.getAddressMode().get().getSSQ());
            }
        });
        binding.tvSsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regionPicker.show();
            }
        });
        binding.toolbarVM.toolbar.inflateMenu(R.menu.address_edit);
        binding.toolbarVM.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The name, phone, detail and default switch are read only at the moment of the
                // tap, so unsaved typing is never pushed into the model before this.
                viewModel.save(binding.etName.getText().toString(), binding.etPhone.getText().toString(),
                        binding.etAddress.getText().toString(), binding.defaultSwitch.isChecked());
                // Returning true marks the tap as handled.
                return true;
            }
        });
        // The navigation icon simply finishes, discarding any edits.
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
    }
}
