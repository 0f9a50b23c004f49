package cn.jalmetia.yilian.app.templatetab.view.moudles;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.FragmentProductBinding;

/** The product module tab. */
public class FragmentProduct extends Fragment {
    public static final String EXTRA_MODULE_ID = "module_id";
    public static final String EXTRA_FROM_MAIN = "from_main";

    public static FragmentProduct newInstance(long moduleId, boolean fromMain) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_MODULE_ID, moduleId);
        args.putBoolean(EXTRA_FROM_MAIN, fromMain);
        FragmentProduct fragment = new FragmentProduct();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProductBinding binding = FragmentProductBinding.inflate(inflater, container, false);
        FragmentProductVM viewModel = new FragmentProductVM(getArguments().getBoolean(EXTRA_FROM_MAIN));
        binding.setViewModel(viewModel);
        viewModel.bindRetry(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new FinishOnClick(getActivity()));
        viewModel.getAdapter().attach(binding.ptrRecyclerView, binding.flChange);
        return binding.getRoot();
    }
}
