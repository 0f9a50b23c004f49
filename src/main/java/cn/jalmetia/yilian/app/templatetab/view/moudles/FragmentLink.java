/*
 * Shows a module's web page. onCreateView inflates the layout and hands the binding, module id and
 * launcher flag to the view model. It then asks the view model to load the link, whose URL the
 * view model opens in the binding's web view.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.FragmentLinkBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentLinkVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;

/** The link module: the module's web page. */
public class FragmentLink extends Fragment {
    public static final String EXTRA_MODULE_ID = "module_id";
    public static final String EXTRA_FROM_MAIN = "from_main";

    public static FragmentLink newInstance(long moduleId, boolean fromMain) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_MODULE_ID, moduleId);
        args.putBoolean(EXTRA_FROM_MAIN, fromMain);
        FragmentLink fragment = new FragmentLink();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLinkBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link, container, false);
        // The view model keeps the binding so it can put the URL into the web view once the link
        // arrives.
        FragmentLinkVM viewModel = new FragmentLinkVM(binding, getArguments().getLong(EXTRA_MODULE_ID), getArguments().getBoolean(EXTRA_FROM_MAIN));
        binding.setModel(viewModel);
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new FinishOnClick(getActivity()));
        // Called last, after the model is bound and the toolbar wired, so the request starts only
        // once the view is fully set up.
        viewModel.loadLink();
        return binding.getRoot();
    }
}
