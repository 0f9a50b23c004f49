/*
 * Loads a module's news categories for one news type and turns them into pager pages with matching
 * tabs. loadCategories reports start, error and finish to the loading base class, and retry runs
 * it again. Each category becomes an article list page or a supply list page, chosen by the news
 * type, with the category name as its tab title.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.jalmetia.yilian.FragmentNewsBinding;
import cn.jalmetia.yilian.app.templatetab.model.CategoryModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.NewsModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.news.FragmentNewsList;
import cn.jalmetia.yilian.app.templatetab.view.supply.FragmentSupplyList;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.module.GetModuleNewsCategories;
import cn.jalmetia.yilian.core.domain.model.Category;

import java.util.List;

import rx.Subscriber;

/** The news module: loads its categories into the tabs, one list page a category. */
public class FragmentNewsVM extends LoadingViewModel {
    /** News type of article news; the other types (supply, demand) list in FragmentSupplyList. */
    public static final int TYPE_ARTICLE = 1;

    public final ObservableBoolean showIcon = new ObservableBoolean(false);
    private final Fragment fragment;
    private final FragmentNewsBinding binding;
    private final long moduleId;
    private final int newsType;

    public FragmentNewsVM(Fragment fragment, FragmentNewsBinding binding, long moduleId, int newsType, boolean fromMain) {
        this.fragment = fragment;
        this.binding = binding;
        this.moduleId = moduleId;
        this.newsType = newsType;
        showIcon.set(!fromMain);
    }

    @Override
    protected void retry() {
        loadCategories();
    }

    public void loadCategories() {
        onLoadStart();
        new GetModuleNewsCategories(moduleId, newsType).execute(new Subscriber<List<Category>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onLoadError();
            }

            @Override
            public void onNext(List<Category> categories) {
                final List<CategoryModel> categoryModels = NewsModelDataMapper.transformCategories(categories);
                // The pages are nested in the hosting fragment, so the pager uses that fragment's
                // child fragment manager. Each successful load installs a new adapter, replacing
                // the previous one.
                binding.vp.setAdapter(new FragmentStatePagerAdapter(fragment.getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        // Pages are created on demand from the final list captured when this
                        // adapter was built; positions map one to one onto categories.
                        long categoryId = categoryModels.get(position).getId();
                        if (newsType == TYPE_ARTICLE) {
                            return FragmentNewsList.newInstance(categoryId, newsType);
                        }
                        return FragmentSupplyList.newInstance(categoryId, newsType);
                    }

                    @Override
                    public int getCount() {
                        return categoryModels.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return categoryModels.get(position).getName();
                    }
                });
                // Called after setAdapter so the tab layout builds one tab per page, titled by
                // getPageTitle.
                binding.tabLayout.setupWithViewPager(binding.vp);
                // An empty category list is reported to the loading state as an empty result.
                onLoadFinish(categoryModels.isEmpty());
            }
        });
    }
}
