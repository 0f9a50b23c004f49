package cn.jalmetia.yilian.app.templatetab.view.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM;
import cn.jalmetia.yilian.databinding.FragmentMyordersBinding;

/** The user's orders, page by page; pull to refresh. */
public class FragmentMyOrders extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyordersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myorders, container, false);
        binding.setViewModel(new FragmentMyOrdersVM(getContext()));
        binding.getViewModel().bindRetry(binding.getRoot());
        return binding.getRoot();
    }
}
