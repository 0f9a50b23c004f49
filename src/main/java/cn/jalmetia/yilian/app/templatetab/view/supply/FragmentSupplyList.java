/*
 * One category page of supply and demand news. newInstance stores the category id and type in the
 * arguments, and onCreateView reads them back to build a FragmentSupplyListVM. It then attaches
 * that view model's adapter to the pull-to-refresh list and hooks retry. OPEN_DETAIL is shared
 * with the search result screen and routes a tapped row to the demand or supply detail by its news
 * type.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM;
import cn.jalmetia.yilian.databinding.FragmentSupplylistBinding;

/** A supply/demand list page: the news of one category, pull to reload. */
public class FragmentSupplyList extends Fragment {
    public static final String EXTRA_CATEGORY_ID = "category_id";
    public static final String EXTRA_TYPE = "type";
    /** News type of a demand item; the other supply/demand items are supplies. */
    public static final int TYPE_DEMAND = 3;

    /** Opens the tapped row's supply or demand detail. */
    static final AdapterView.OnItemClickListener OPEN_DETAIL = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The cast holds only while the list's adapter supplies NewsModel items.
            NewsModel news = (NewsModel) parent.getItemAtPosition(position);
            // Only type 3 opens the demand detail; any other type opens the supply detail.
            Class<?> detail = news.getType() == TYPE_DEMAND ? ActivityDemandDetail.class : ActivitySupplyDetail.class;
            parent.getContext().startActivity(new Intent(parent.getContext(), detail)
                    .putExtra(ActivitySupplyDetail.EXTRA_NEWS_ID, news.getId()));
        }
    };

    /**
     * The fragment must be created here, because onCreateView calls getArguments() without a null
     * check.
     */
    public static FragmentSupplyList newInstance(long categoryId, int type) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_CATEGORY_ID, categoryId);
        args.putInt(EXTRA_TYPE, type);
        FragmentSupplyList fragment = new FragmentSupplyList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSupplylistBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_supplylist, container, false);
        // Both values come from newInstance's arguments and are handed to the list view model
        // unchanged.
        FragmentSupplyListVM viewModel = new FragmentSupplyListVM(getArguments().getLong(EXTRA_CATEGORY_ID), getArguments().getInt(EXTRA_TYPE));
        binding.ptrListView.setAdapter(viewModel.getAdapter());
        binding.ptrListView.setOnItemClickListener(OPEN_DETAIL);
        binding.setViewModel(viewModel);
        viewModel.bindRetry(binding.getRoot());
        return binding.getRoot();
    }
}
