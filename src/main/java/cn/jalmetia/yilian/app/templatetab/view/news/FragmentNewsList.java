/*
 * One page of the news pager. The category id and type come from the arguments set by newInstance
 * and go into the list view model, whose adapter feeds the pull-to-refresh list view.
 */
package cn.jalmetia.yilian.app.templatetab.view.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM;
import cn.jalmetia.yilian.databinding.FragmentNewsListBinding;

/** A news list page: the news of one category, pull to reload. */
public class FragmentNewsList extends Fragment {
    public static final String EXTRA_CATEGORY_ID = "category_id";
    public static final String EXTRA_TYPE = "type";

    public static FragmentNewsList newInstance(long categoryId, int type) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_CATEGORY_ID, categoryId);
        args.putInt(EXTRA_TYPE, type);
        FragmentNewsList fragment = new FragmentNewsList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNewsListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false);
        FragmentNewsListVM viewModel = new FragmentNewsListVM(getArguments().getLong(EXTRA_CATEGORY_ID), getArguments().getInt(EXTRA_TYPE));
        // The adapter is set directly on the list view before the model is bound to the layout.
        binding.ptrListView.setAdapter(viewModel.getAdapter());
        binding.setViewModel(viewModel);
        viewModel.bindRetry(binding.getRoot());
        return binding.getRoot();
    }
}
