/*
 * Shows a module's showcase products in a two-column grid. onCreateView builds the view model from
 * the module id and launcher flag, gives its adapter to the recycler view, and binds the model to
 * the layout. Loading the products is left to the view model's refresh.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.FragmentShowcaseBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;

/** The showcase module: a grid of the module's showcase products. */
public class FragmentShowcase extends Fragment {
    public static final String EXTRA_MODULE_ID = "module_id";
    public static final String EXTRA_FROM_MAIN = "from_main";

    public static FragmentShowcase newInstance(long moduleId, boolean fromMain) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_MODULE_ID, moduleId);
        args.putBoolean(EXTRA_FROM_MAIN, fromMain);
        FragmentShowcase fragment = new FragmentShowcase();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentShowcaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_showcase, container, false);
        // The module id selects which showcase is requested, and the from-main flag becomes the
        // view model's showIcon.
        FragmentShowcaseVM viewModel = new FragmentShowcaseVM(getArguments().getLong(EXTRA_MODULE_ID), getArguments().getBoolean(EXTRA_FROM_MAIN));
        // Two columns per row. The adapter comes from the view model, which replaces its items on
        // each refresh.
        binding.ptrRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.ptrRecyclerView.setAdapter(viewModel.getAdapter());
        binding.setViewModel(viewModel);
        viewModel.bindRetry(binding.getRoot());
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new FinishOnClick(getActivity()));
        return binding.getRoot();
    }
}
