/*
 * Shows the product module as a tab. The view model lists products into the pull-to-refresh
 * recycler view. A submitted keyword opens the product search result, and the cart button opens
 * the cart screen. Only the from-main flag is read from the arguments; it reaches the view model,
 * which exposes it as showIcon.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM;
import cn.jalmetia.yilian.app.templatetab.view.product.ActivityProductSearchResult;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;
import cn.jalmetia.yilian.databinding.FragmentProductBinding;

/** The product module tab: a submitted keyword opens the product search result, 购物车 the cart. */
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
        // The adapter is attached to the recycler view together with flChange, instead of being
        // set with setAdapter.
        viewModel.getAdapter().attach(binding.ptrRecyclerView, binding.flChange);
        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyword is sent as typed, an empty one included. Returning true consumes the
                // editor action for every action id.
                startActivity(new Intent(getContext(), ActivityProductSearchResult.class)
                        .putExtra(ActivityProductSearchResult.EXTRA_KEYWORD, v.getText().toString()));
                return true;
            }
        });
        binding.cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart opens as its own activity, separate from the cart tab fragment.
                startActivity(new Intent(getContext(), ActivityCart.class));
            }
        });
        return binding.getRoot();
    }
}
