/*
 * Loads the news of the category and type given at construction into a bound list adapter, and
 * drives the shared loading state inherited from LoadingViewModel. refresh is the only load path,
 * and retry from the loading layer calls it, so a failed load is retried the same way.
 * refreshComplate is cleared when a load starts and set again on success and on error, so a
 * pull-to-refresh view can stop its indicator either way.
 */
package cn.jalmetia.yilian.app.templatetab.view.news.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import cn.jalmetia.yilian.BR;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.NewsModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.interactor.news.GetNewsList;
import cn.jalmetia.yilian.core.domain.model.News;
import cn.jalmetia.yilian.databinding.ItemSupplylistBinding;

import rx.Subscriber;

/** A news list page: loads the news of one category and type into the list. */
public class FragmentNewsListVM extends LoadingViewModel {
    /**
     * refresh always asks for page 1 of this size, and nothing here requests later pages, so the
     * list holds at most one page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Bound to the pull-to-refresh view. It starts at 1 and is not changed here.
     */
    public final ObservableInt ptrAutoRefresh = new ObservableInt(1);
    public final ObservableBoolean refreshComplate = new ObservableBoolean(false);
    private final CommonListAdapter<NewsModel, ItemSupplylistBinding> adapter =
            new CommonListAdapter<>(R.layout.item_supplylist, BR.newsModel);
    private final long categoryId;
    private final int type;

    public FragmentNewsListVM(long categoryId, int type) {
        this.categoryId = categoryId;
        this.type = type;
    }

    public CommonListAdapter<NewsModel, ItemSupplylistBinding> getAdapter() {
        return adapter;
    }

    @Override
    protected void retry() {
        refresh();
    }

    public void refresh() {
        refreshComplate.set(false);
        onLoadStart();
        // Each refresh builds a new GetNewsList from the fields fixed at construction, so the
        // category and type cannot change for this view model.
        new GetNewsList(1, PAGE_SIZE, categoryId, type, null).execute(new Subscriber<CursoredList<News>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Set before onLoadError so the refresh indicator stops even when the load fails.
                refreshComplate.set(true);
                onLoadError();
            }

            @Override
            public void onNext(CursoredList<News> news) {
                // Replaces the adapter's items rather than appending, so a refresh never leaves
                // rows from an earlier load. An empty page passes true to onLoadFinish, which
                // shows the empty state.
                adapter.setItems(NewsModelDataMapper.transform(news.items));
                refreshComplate.set(true);
                onLoadFinish(news.items.isEmpty());
            }
        });
    }
}
