/*
 * Loads pages of news of one type whose titles match a keyword into a list adapter. load handles
 * two cases: the first page replaces the list and reports to the loading state, while later pages
 * append and only toggle loadMoreComplete. The page counter follows the page number the server
 * reports, so loadmore asks for the page after the last one that loaded.
 */
package cn.jalmetia.yilian.app.templatetab.view.news.viewmodel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.NewsModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentNewsVM;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.interactor.news.GetNewsList;
import cn.jalmetia.yilian.core.domain.model.News;
import cn.jalmetia.yilian.databinding.ItemSupplylistBinding;

import java.util.List;

import rx.Subscriber;

/** News search result: pages of the news of one type whose title matches the keyword. */
public class ActivityNewsSearchResultVM extends LoadingViewModel {
    public static final int TYPE_SUPPLY = 2;
    private static final int PAGE_SIZE = 10;

    public final ObservableInt ptrAutoRefresh = new ObservableInt(1);
    public final ObservableBoolean refreshComplate = new ObservableBoolean(false);
    public final ObservableBoolean canLoadMore = new ObservableBoolean(false);
    public final ObservableBoolean loadMoreComplete = new ObservableBoolean(false);
    /**
     * After page 1 loads, page is 1 and this asks for page 2. If that request fails, page stays 1,
     * so the next call asks for page 2 again.
     */
    public final Runnable loadmore = new Runnable() {
        @Override
        public void run() {
            load(page + 1);
        }
    };

    private final String keyword;
    private final int type;
    private final ArrayAdapter<NewsModel> adapter;
    /**
     * The last page the server returned; 0 until the first load succeeds.
     */
    private int page;

    public ActivityNewsSearchResultVM(Context context, String keyword) {
        this(context, keyword, FragmentNewsVM.TYPE_ARTICLE);
    }

    /**
     * Lets a subclass list another news type with the same paging; the public constructor uses
     * article news.
     */
    protected ActivityNewsSearchResultVM(Context context, String keyword, int type) {
        this.keyword = keyword;
        this.type = type;
        this.adapter = new ArrayAdapter<NewsModel>(context, R.layout.item_supplylist) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows reuse the binding already attached to convertView instead of inflating a
                // new one.
                ItemSupplylistBinding binding = convertView == null
                        ? ItemSupplylistBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                        : (ItemSupplylistBinding) DataBindingUtil.getBinding(convertView);
                binding.setNewsModel(getItem(position));
                // executePendingBindings applies the new item now, so a recycled row never shows
                // the previous item's data.
                binding.executePendingBindings();
                return binding.getRoot();
            }
        };
    }

    public ArrayAdapter<NewsModel> getAdapter() {
        return adapter;
    }

    @Override
    protected void retry() {
        refresh();
    }

    public void refresh() {
        load(1);
    }

    private void load(final int nextPage) {
        // Page 1 drives the full loading state and the pull-to-refresh flag; later pages only
        // clear loadMoreComplete.
        if (nextPage == 1) {
            refreshComplate.set(false);
            onLoadStart();
        } else {
            loadMoreComplete.set(false);
        }
        new GetNewsList(nextPage, PAGE_SIZE, 0, type, keyword).execute(new Subscriber<CursoredList<News>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (nextPage == 1) {
                    refreshComplate.set(true);
                    onLoadError();
                } else {
                    loadMoreComplete.set(true);
                }
            }

            @Override
            public void onNext(CursoredList<News> news) {
                List<NewsModel> items = NewsModelDataMapper.transform(news.items);
                // Taken from the response rather than from nextPage, so the counter matches what
                // the server actually returned.
                page = news.page;
                if (nextPage == 1) {
                    adapter.clear();
                    adapter.addAll(items);
                    refreshComplate.set(true);
                    onLoadFinish(items.isEmpty());
                } else {
                    adapter.addAll(items);
                    loadMoreComplete.set(true);
                }
                // Set after first and later pages alike; it decides whether more pages can still
                // be requested.
                canLoadMore.set(news.hasMore());
            }
        });
    }
}
