/*
 * Hosts a news module. onCreateView builds the view model with this fragment, the binding and the
 * arguments, binds it, and starts loading the categories that become pager tabs. The title bar
 * switches between a title view and a search box. Submitting a keyword opens the article search
 * result or the supply search result, depending on the news type argument.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalmetia.yilian.FragmentNewsBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentNewsVM;
import cn.jalmetia.yilian.app.templatetab.view.news.ActivityNewsSearchResult;
import cn.jalmetia.yilian.app.templatetab.view.supply.ActivitySupplySearchResult;
import cn.jalmetia.yilian.app.viewmodel.FinishOnClick;

/** The news module: one tab a news category, each a list page. */
public class FragmentNews extends Fragment {
    public static final String EXTRA_MODULE_ID = "module_id";
    public static final String EXTRA_NEWS_TYPE = "news_type";
    public static final String EXTRA_FROM_MAIN = "from_main";

    /**
     * newsType decides two things: which list page each category gets, and which search result
     * screen a keyword opens.
     */
    public static FragmentNews newInstance(long moduleId, int newsType, boolean fromMain) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_MODULE_ID, moduleId);
        args.putInt(EXTRA_NEWS_TYPE, newsType);
        args.putBoolean(EXTRA_FROM_MAIN, fromMain);
        FragmentNews fragment = new FragmentNews();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        // The fragment itself is passed in so the view model can build the pager on this
        // fragment's child fragment manager.
        FragmentNewsVM viewModel = new FragmentNewsVM(this, binding, getArguments().getLong(EXTRA_MODULE_ID),
                getArguments().getInt(EXTRA_NEWS_TYPE), getArguments().getBoolean(EXTRA_FROM_MAIN));
        binding.setModel(viewModel);
        viewModel.bindRetry(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new FinishOnClick(getActivity()));
        viewModel.loadCategories();
        bindSearch(binding);
        return binding.getRoot();
    }

    /** The search icon shows the search box, 取消 the title; a submitted keyword opens the module's search result. */
    private void bindSearch(final FragmentNewsBinding binding) {
        View.OnClickListener switchTitle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child 1 of the switcher holds the search box and child 0 the title. The search
                // icon shows the box, and the other view using this listener, the cancel button,
                // shows the title.
                binding.viewSwitcher.setDisplayedChild(v == binding.ivSearch ? 1 : 0);
            }
        };
        binding.ivSearch.setOnClickListener(switchTitle);
        binding.cancle.setOnClickListener(switchTitle);
        binding.searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Article modules search article news, and every other type opens the supply
                // search result. Both receive the keyword under the article result's key.
                Class<?> result = getArguments().getInt(EXTRA_NEWS_TYPE) == FragmentNewsVM.TYPE_ARTICLE
                        ? ActivityNewsSearchResult.class : ActivitySupplySearchResult.class;
                startActivity(new Intent(getContext(), result)
                        .putExtra(ActivityNewsSearchResult.EXTRA_KEYWORD, v.getText().toString()));
                // Returning true consumes the action for any action id, so the keyboard's default
                // handling does not run.
                return true;
            }
        });
    }
}
