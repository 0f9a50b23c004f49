/*
 * Lists the user's addresses through ActivityAddressListVM. Loading is started in onResume, on a
 * pull to refresh and on retry, so the list is fetched again whenever this screen comes back, for
 * example after an edit. The menu opens ActivityAddressEdit with no extra, which makes a new
 * address.
 */
package cn.jalmetia.yilian.app.templatetab.view.address;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import cn.jalmetia.yilian.ActivityAddressListBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressListVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;

/** The user's delivery addresses, loaded each time the screen shows; a pull reloads them. Started for a result, a tapped row is returned. 新增 opens a blank address edit. */
public class ActivityAddressList extends AppCompatActivity {
    /**
     * A field because onResume must reach the same view model that onCreate bound to the layout.
     */
    private ActivityAddressListVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddressListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        viewModel = new ActivityAddressListVM(this);
        binding.setViewModel(viewModel);
        // Lets the loading view model hook its retry action into the inflated layout.
        viewModel.bindRetry(binding.getRoot());
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        binding.toolbarVM.toolbar.inflateMenu(R.menu.address_list);
        binding.toolbarVM.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // No address extra is passed, so the edit screen starts with a blank address and
                // save creates it.
                startActivity(new Intent(ActivityAddressList.this, ActivityAddressEdit.class));
                return true;
            }
        });
        // A pull calls the same refresh as onResume.
        binding.ptrLayout.setOnRefresh(new Runnable() {
            @Override
            public void run() {
                viewModel.refresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load as well as the reload
        // after returning from the edit screen.
        viewModel.refresh();
    }
}
