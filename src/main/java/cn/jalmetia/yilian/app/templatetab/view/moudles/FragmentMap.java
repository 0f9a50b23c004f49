/*
 * Shows the map module's title bar. The view model carries only whether the screen was opened from
 * the launcher, and the toolbar's navigation button finishes the host activity.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.FragmentMapBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentMapVM;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;

/** The map module: its title bar. */
public class FragmentMap extends Fragment {
    public static final String EXTRA_MODULE_ID = "module_id";
    public static final String EXTRA_FROM_MAIN = "from_main";

    public static FragmentMap newInstance(long moduleId, boolean fromMain) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_MODULE_ID, moduleId);
        args.putBoolean(EXTRA_FROM_MAIN, fromMain);
        FragmentMap fragment = new FragmentMap();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMapBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        // Only the from-main flag is read back from the arguments here; the module id stays unused
        // by this screen.
        binding.setModel(new FragmentMapVM(getArguments().getBoolean(EXTRA_FROM_MAIN)));
        // binding.toolbar is a nested binding, and its toolbar field is the widget that takes the
        // navigation listener.
        binding.toolbar.toolbar.setNavigationOnClickListener(new FinishOnClick(getActivity()));
        return binding.getRoot();
    }
}
