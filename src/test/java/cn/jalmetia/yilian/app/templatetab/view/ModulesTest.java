/*
 * Robolectric tests that drive MainActivity's module tabs and each module fragment through their
 * data-bound views, with TestServer.reset called before every test. Most tests attach a fragment
 * to a bare Host activity with open. They then wait with TestServer.idleUntil for a view condition
 * that only holds after the asynchronous load, and read texts or bindings back. The navigation
 * tests click a row or submit a search, then take the started Intent from the application shadow
 * with next and check its target class and extras.
 */
package cn.jalmetia.yilian.app.templatetab.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jalmetia.yilian.FragmentLinkBinding;
import cn.jalmetia.yilian.FragmentMapBinding;
import cn.jalmetia.yilian.FragmentNewsBinding;
import cn.jalmetia.yilian.FragmentShowcaseBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.TestServer;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentCart;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentLink;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentMap;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentNews;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentProduct;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentShowcase;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM;
import cn.jalmetia.yilian.app.templatetab.view.news.ActivityNewsSearchResult;
import cn.jalmetia.yilian.app.templatetab.view.news.FragmentNewsList;
import cn.jalmetia.yilian.app.templatetab.view.supply.ActivityDemandDetail;
import cn.jalmetia.yilian.app.templatetab.view.supply.ActivitySupplySearchResult;
import cn.jalmetia.yilian.app.templatetab.view.supply.FragmentSupplyList;
import cn.jalmetia.yilian.databinding.FragmentSupplylistBinding;
import cn.jalmetia.yilian.databinding.ItemSupplylistBinding;
import cn.jalmetia.yilian.stubs.Store;

/** The launcher's module tabs and the module fragments, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    /** The shortest activity that shows one fragment. */
    public static class Host extends AppCompatActivity {
    }

    /**
     * TestServer.reset runs before each test, ahead of any fragment or repository call;
     * newsRetryLoadsTheCategoriesAgain edits the modules table directly through Store.
     */
    @Before
    public void setUp() {
        TestServer.reset();
    }

    /**
     * Builds and fully sets up a fresh Host on every call, so two calls give two separate
     * activities. The binding is read from the fragment's root view, and its type B must match the
     * fragment's layout binding, or the caller's assignment fails with a ClassCastException.
     */
    private static <B extends ViewDataBinding> B open(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow adds the fragment synchronously, so getView is non-null below; a plain commit
        // would only be scheduled.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // One idle pass runs work already posted to the main looper, but data loaded from the
        // server may still be pending, which is why the tests wait again with
        // TestServer.idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /**
     * Gathers the text of every TextView under view in depth-first child order, so a product row
     * yields its name, then its price. Any TextView, including subclasses such as Button or
     * EditText, is treated as a leaf; views that are neither give an empty list.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void launcherShowsOneTabPerModuleWithItsKindsFragment() {
        // Tabs appear only after the module list loads, so the test waits for all seven before
        // reading titles and, position by position, the class of the fragment the pager adapter
        // makes for each.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TabLayout tabs = main.findViewById(R.id.tabs);
        TestServer.idleUntil(() -> tabs.getTabCount() == 7);
        List<String> names = new ArrayList<>();
        List<Class<?>> kinds = new ArrayList<>();
        PagerAdapter adapter = ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
            // The cast assumes the pager's adapter is a FragmentPagerAdapter; getItem is called
            // here only to read the class at each position.
            kinds.add(((android.support.v4.app.FragmentPagerAdapter) adapter).getItem(i).getClass());
        }
        assertEquals(Arrays.asList("首页", "资讯", "供求", "官网", "地图", "商品", "购物车"), names);
        // Both the news and supply tabs use FragmentNews;
        // supplyModuleSearchOpensTheSupplySearchResult shows the same class sending its search to
        // supply results when given module 3.
        assertEquals(Arrays.<Class<?>>asList(FragmentShowcase.class, FragmentNews.class, FragmentNews.class,
                FragmentLink.class, FragmentMap.class, FragmentProduct.class, FragmentCart.class), kinds);
        // Pager fragments are attached after the tabs, so this waits again. The first one must
        // carry module id 1 in its arguments and, being opened from the main screen, show no back
        // icon.
        TestServer.idleUntil(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        Fragment first = main.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, first.getArguments().getLong(FragmentShowcase.EXTRA_MODULE_ID));
        FragmentShowcaseBinding binding = DataBindingUtil.getBinding(first.getView());
        assertNull(binding.toolbarVM.toolbar.getNavigationIcon());
    }

    @Test
    public void showcaseLoadsTheModulesProductsAsRows() {
        FragmentShowcaseBinding binding = open(FragmentShowcase.newInstance(1, true));
        final RecyclerView list = binding.ptrRecyclerView;
        // The wait needs both the adapter count of 5 and at least one laid-out child, since a
        // count alone does not mean row views exist yet.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        assertEquals(Arrays.asList("有机大米 5kg", "¥59.90"), texts(list.getChildAt(0)));
        assertFalse(binding.getViewModel().showLoading.get());
    }

    @Test
    public void newsShowsCategoryTabsAndArticleListPages() {
        // Module 2 with 1 as the second argument gives the two news categories below. With module
        // 3 and 2, the same class lists supply categories, as
        // supplyModuleSearchOpensTheSupplySearchResult and DataLayerTest show.
        final FragmentNews news = FragmentNews.newInstance(2, 1, true);
        final FragmentNewsBinding binding = open(news);
        TestServer.idleUntil(() -> binding.tabLayout.getTabCount() == 2);
        assertEquals("行业动态", binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("公司新闻", binding.tabLayout.getTabAt(1).getText().toString());
        assertNull(binding.toolbar.getNavigationIcon());
        // Category pages are child fragments of FragmentNews, so they are looked up in its child
        // fragment manager, not the activity's.
        TestServer.idleUntil(() -> !news.getChildFragmentManager().getFragments().isEmpty());
        Fragment page = news.getChildFragmentManager().getFragments().get(0);
        assertEquals(FragmentNewsList.class, page.getClass());
        final ListView list = page.getView().findViewById(R.id.ptr_listView);
        TestServer.idleUntil(() -> list.getChildCount() == 2);
        // News rows are bound with the same ItemSupplylistBinding layout as supply rows, giving
        // title, category name and time.
        ItemSupplylistBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("春耕备耕全面展开", row.title.getText().toString());
        assertEquals("行业动态", row.name.getText().toString());
        assertEquals("2024-05-06", row.time.getText().toString());
    }

    @Test
    public void supplyListLoadsItsCategorysSupplies() {
        FragmentSupplylistBinding binding = open(FragmentSupplyList.newInstance(3, 2));
        final ListView list = binding.ptrListView;
        // The adapter must report all 7 entries and at least one row view must be laid out before
        // the first row is read.
        TestServer.idleUntil(() -> list.getAdapter().getCount() == 7 && list.getChildCount() > 0);
        ItemSupplylistBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("供应Q235热轧钢板", row.title.getText().toString());
        assertEquals("供应信息", row.name.getText().toString());
    }

    @Test
    public void linkOpensTheModulesUrl() {
        final FragmentLinkBinding binding = open(FragmentLink.newInstance(4, true));
        // The expected address is built from TestServer.start(), as
        // DataLayerTest.pageAndLinkOfModule builds the link of module 4.
        final String url = TestServer.start() + "pages/home.html";
        // The WebView is taken as the first child of pWebView's last child; the wait ends once
        // Robolectric's shadow records this URL as the last one loaded.
        TestServer.idleUntil(() -> url.equals(shadowOf((WebView) ((ViewGroup) binding.pWebView.getChildAt(binding.pWebView.getChildCount() - 1)).getChildAt(0)).getLastLoadedUrl()));
    }

    @Test
    public void mapShowsTheBackIconOnlyWhenNotOpenedFromMain() {
        // Each open call builds its own Host, so both fragments live side by side; only the
        // from-main flag differs.
        FragmentMapBinding fromMain = open(FragmentMap.newInstance(5, true));
        FragmentMapBinding notFromMain = open(FragmentMap.newInstance(5, false));
        assertNull(fromMain.toolbar.toolbar.getNavigationIcon());
        assertNotNull(notFromMain.toolbar.toolbar.getNavigationIcon());
    }

    @Test
    public void newsNotFromMainShowsItsBackIcon() {
        FragmentNewsBinding binding = open(FragmentNews.newInstance(2, 1, false));
        assertNotNull(binding.toolbar.getNavigationIcon());
    }

    @Test
    public void showcaseOfAnUnknownModuleShowsTheRetryState() {
        // Module 99 has no row, so its load fails; DataLayerTest.unknownModuleReachesOnError sees
        // a 404 for it. The wait needs both the view-model flag and the retry layout's visibility;
        // afterwards loading must be off and the adapter empty.
        FragmentShowcaseBinding binding = open(FragmentShowcase.newInstance(99, true));
        final FragmentShowcaseVM viewModel = binding.getViewModel();
        final View retry = binding.getRoot().findViewById(R.id.rl_retry);
        TestServer.idleUntil(() -> viewModel.showRetry.get() && retry.getVisibility() == View.VISIBLE);
        assertFalse(viewModel.showLoading.get());
        assertFalse(viewModel.getAdapter().getItemCount() > 0);
    }

    // Supply rows and the news tab's search open their screens.

    private static Intent next() {
        // Pops the next started-activity intent recorded by Robolectric's application shadow; it
        // gives null when nothing was started, so the callers would then fail on getComponent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void supplyListDemandRowOpensItsDemandDetail() {
        FragmentSupplylistBinding binding = open(FragmentSupplyList.newInstance(4, 2));
        final ListView list = binding.ptrListView;
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        // The click passes id 0, so the 108 expected in EXTRA_NEWS_ID must come from the adapter's
        // data for the first row, not from this argument.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = next();
        assertEquals(ActivityDemandDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(108L, detail.getLongExtra(ActivityDemandDetail.EXTRA_NEWS_ID, 0));
    }

    @Test
    public void newsSearchIconSubmitAndCancel() {
        FragmentNewsBinding binding = open(FragmentNews.newInstance(2, 1, true));
        // The search icon switches the ViewSwitcher to the search layout; waiting for non-zero
        // widths lets layout finish before text is entered.
        binding.ivSearch.performClick();
        assertEquals(binding.searchLayout, binding.viewSwitcher.getCurrentView());
        TestServer.idleUntil(() -> binding.searchView.getWidth() > 0 && binding.cancle.getWidth() > 0);
        binding.searchView.setText("粮食");
        // onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search key and
        // should start the news search result with the typed keyword.
        binding.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = next();
        assertEquals(ActivityNewsSearchResult.class.getName(), result.getComponent().getClassName());
        assertEquals("粮食", result.getStringExtra(ActivityNewsSearchResult.EXTRA_KEYWORD));
        // Cancel switches the ViewSwitcher back to the title view.
        binding.cancle.performClick();
        assertEquals(binding.title, binding.viewSwitcher.getCurrentView());
    }

    @Test
    public void supplyModuleSearchOpensTheSupplySearchResult() {
        // Here the search is submitted without first clicking the search icon, and module 3 with
        // type 2 routes it to ActivitySupplySearchResult instead of the news result.
        FragmentNewsBinding binding = open(FragmentNews.newInstance(3, 2, true));
        binding.searchView.setText("钢");
        binding.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = next();
        assertEquals(ActivitySupplySearchResult.class.getName(), result.getComponent().getClassName());
        assertEquals("钢", result.getStringExtra(ActivitySupplySearchResult.EXTRA_KEYWORD));
    }

    @Test
    public void newsRetryLoadsTheCategoriesAgain() {
        // Removing module 2's row makes the first category load fail and shows the retry button.
        // The same JsonObject is added back before the click, so the retry loads both tabs and the
        // button is hidden again.
        JsonObject module = Store.find("modules", "id", 2);
        Store.table("modules").remove(module);
        final FragmentNewsBinding binding = open(FragmentNews.newInstance(2, 1, true));
        final View retry = binding.getRoot().findViewById(R.id.bt_retry);
        TestServer.idleUntil(retry::isShown);
        Store.table("modules").add(module);
        retry.performClick();
        TestServer.idleUntil(() -> binding.tabLayout.getTabCount() == 2);
        assertFalse(retry.isShown());
    }
}
