/*
 * Checkout screen that picks cart mode or single-product mode by whether EXTRA_PRODUCT_JSON is
 * present, and hands the work to ActivityOrderCommitVM. The submit button and both address rows
 * route to the view model. Picking an address launches the address list, and the returned
 * AddressModel's id goes to chooseAddress. In single-product mode, each quantity change re-runs
 * the checkout with the new number.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.ActivityAddressEdit;
import cn.jalmetia.yilian.app.templatetab.view.address.ActivityAddressList;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityOrderCommitVM;
import cn.jalmetia.yilian.app.templatetab.widget.NumberChangeView;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.ActivityOrderCommitBinding;

/** The checkout preview of the cart's items (EXTRA_PRODUCT_JSON) or of one product (the other extras). */
public class ActivityOrderCommit extends AppCompatActivity {
    public static final String EXTRA_PRODUCT_JSON = "product_json";
    public static final String EXTRA_PRODUCT_ID = "product_id";
    public static final String EXTRA_SKU_ID = "sku_id";
    public static final String EXTRA_SKU_PROPERTIES = "sku_properties";
    public static final String EXTRA_NUM = "num";
    /**
     * Matches the address list's result in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 1;

    /**
     * Kept as a field because the click listeners and onActivityResult use it after onCreate
     * returns.
     */
    private ActivityOrderCommitVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderCommitBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_commit);
        viewModel = new ActivityOrderCommitVM();
        binding.setOrderVm(viewModel);
        binding.btnSubmmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.submit(ActivityOrderCommit.this);
            }
        });
        // One listener is shared by the address layout and the rlSelectBankcard row, so a tap on
        // either opens the address list.
        View.OnClickListener chooseAddress = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ActivityOrderCommit.this, ActivityAddressList.class), REQUEST_ADDRESS);
            }
        };
        binding.layoutAddress.setOnClickListener(chooseAddress);
        binding.rlSelectBankcard.setOnClickListener(chooseAddress);
        viewModel.bindRetry(binding.getRoot());
        binding.titleBar.toolbar.setNavigationOnClickListener(new FinishOnClick(this));
        Intent intent = getIntent();
        String productJson = intent.getStringExtra(EXTRA_PRODUCT_JSON);
        // Cart mode returns here, so no number change listener is set and the quantity control has
        // no effect in that mode.
        if (productJson != null) {
            viewModel.checkout(productJson);
            return;
        }
        // Missing extras default to 0 for the ids and to 1 for the quantity.
        final long productId = intent.getLongExtra(EXTRA_PRODUCT_ID, 0);
        final long skuId = intent.getLongExtra(EXTRA_SKU_ID, 0);
        final String skuProperties = intent.getStringExtra(EXTRA_SKU_PROPERTIES);
        viewModel.checkout(productId, skuId, skuProperties, intent.getIntExtra(EXTRA_NUM, 1));
        // Each change re-runs the whole preview with the kept product, sku and properties. For
        // example, moving the quantity from 1 to 3 calls checkout(productId, skuId, skuProperties,
        // 3).
        binding.numchange.setOnNumChangeListener(new NumberChangeView.OnNumChangeListener() {
            @Override
            public void onNumChange(int num) {
                viewModel.checkout(productId, skuId, skuProperties, num);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. On RESULT_OK, data must carry an
        // AddressModel under ActivityAddressEdit.EXTRA_ADDRESS.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            viewModel.chooseAddress(((AddressModel) data.getSerializableExtra(ActivityAddressEdit.EXTRA_ADDRESS)).getId());
        }
    }
}
