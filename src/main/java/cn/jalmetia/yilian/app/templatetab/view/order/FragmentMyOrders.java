/*
 * Shows the user's orders through FragmentMyOrdersVM, which is built with the fragment's context
 * because its adapter inflates rows. Tapping a row opens that order's detail for a result. Any
 * return from it triggers a refresh, because the detail screen can cancel or confirm the order.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM;
import cn.jalmetia.yilian.databinding.FragmentMyordersBinding;

/** The user's orders, page by page; pull to refresh. */
public class FragmentMyOrders extends Fragment {
    private FragmentMyOrdersVM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyordersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myorders, container, false);
        // A new view model is made each time the view is created, so a recreated view starts with
        // an empty list and reloads.
        viewModel = new FragmentMyOrdersVM(getContext());
        binding.setViewModel(viewModel);
        binding.ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderModel order = (OrderModel) parent.getItemAtPosition(position);
                // Request code 0 is not checked on return: onActivityResult refreshes for any code
                // and result.
                startActivityForResult(new Intent(getContext(), ActivityMyOrderDetail.class)
                        .putExtra(ActivityMyOrderDetail.EXTRA_ORDER_ID, order.getId()), 0);
            }
        });
        viewModel.bindRetry(binding.getRoot());
        return binding.getRoot();
    }

    /** Back from an order's detail: reload, so the list shows the order's new state. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // refresh reloads from page 1 and drops any later pages that were loaded before.
        viewModel.refresh();
    }
}
