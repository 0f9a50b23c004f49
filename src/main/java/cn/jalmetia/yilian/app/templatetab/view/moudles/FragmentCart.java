/*
 * Shows the shopping cart as a tab. onCreateView builds the cart view model, wires the select-all
 * and checkout controls to it, and keeps it in a field so later visibility changes can reload the
 * cart. Checkout sends the checked items, serialized by the view model, to the order commit
 * screen. Becoming visible again refreshes the cart from the server.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.FragmentCartBinding;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM;
import cn.jalmetia.yilian.app.templatetab.view.order.ActivityOrderCommit;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;

/** The cart module tab. */
public class FragmentCart extends Fragment {
    public static final String EXTRA_MODULE_ID = "module_id";
    public static final String EXTRA_FROM_MAIN = "from_main";

    /**
     * Packs the module id and launcher flag into the arguments bundle, so they survive the system
     * recreating the fragment.
     */
    public static FragmentCart newInstance(long moduleId, boolean fromMain) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_MODULE_ID, moduleId);
        args.putBoolean(EXTRA_FROM_MAIN, fromMain);
        FragmentCart fragment = new FragmentCart();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCartBinding binding = FragmentCartBinding.inflate(inflater, container, false);
        binding.setViewModel(new FragmentCartVM(getContext()));
        // Must run after setViewModel, because onBuyingControls reads the view model back from the
        // binding and stores it in the field.
        onBuyingControls(binding);
        binding.getViewModel().bindRetry(binding.getRoot());
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new FinishOnClick(getActivity()));
        return binding.getRoot();
    }

    private FragmentCartVM viewModel;

    /** 全选 and 结算: the checked items go to the order commit screen. */
    private void onBuyingControls(FragmentCartBinding binding) {
        viewModel = binding.getViewModel();
        binding.cbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles against the current state. When every valid item is checked this
                // unchecks all; otherwise it checks every valid item and leaves invalid ones
                // unchecked.
                viewModel.checkAll(!viewModel.checkedAll.get());
            }
        });
        binding.btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked items travel as one JSON string extra, built by the view model at
                // the moment of the tap.
                startActivity(new Intent(getContext(), ActivityOrderCommit.class)
                        .putExtra(ActivityOrderCommit.EXTRA_PRODUCT_JSON, viewModel.checkedProductJson()));
            }
        });
    }

    /** Shown again as the launcher's tab: the cart as the server now has it (items may have been added). */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls that arrive before onCreateView has set the field, as a
        // pager can report visibility before the view exists.
        if (isVisibleToUser && viewModel != null) {
            viewModel.refresh();
        }
    }
}
