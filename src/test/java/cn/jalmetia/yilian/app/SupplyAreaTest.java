/*
 * Drives the news and supply search-result screens and the supply and demand detail screens under
 * Robolectric. Each test starts an activity with a keyword or id extra, waits through
 * TestServer.idleUntil until a view-model flag or view state changes, then reads the bound views.
 * The start helper builds and shows the activity and pulls its data binding from the content view,
 * and search and detail add the extra. Later tests check the intent that a row or contact button
 * fires, the retry path after a Store row is removed and put back, and that back and cancel finish
 * the screen.
 */
package cn.jalmetia.yilian.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.TestServer;
import cn.jalmetia.yilian.app.templatetab.view.news.ActivityNewsSearchResult;
import cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM;
import cn.jalmetia.yilian.app.templatetab.view.supply.ActivityDemandDetail;
import cn.jalmetia.yilian.app.templatetab.view.supply.ActivitySupplyDetail;
import cn.jalmetia.yilian.app.templatetab.view.supply.ActivitySupplySearchResult;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.SupplyDetailVM;
import cn.jalmetia.yilian.databinding.ActivityDemandDetailBinding;
import cn.jalmetia.yilian.databinding.ActivityNewsSearchResultBinding;
import cn.jalmetia.yilian.databinding.ActivitySupplyDetailBinding;
import cn.jalmetia.yilian.databinding.ActivitySupplySearchResultBinding;
import cn.jalmetia.yilian.databinding.ItemSupplylistBinding;
import cn.jalmetia.yilian.stubs.Store;

/** News and supply search results and supply/demand details against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SupplyAreaTest {
    @Before
    public void setUp() {
        TestServer.reset();
    }

    /**
     * Sets the intent's component to host, so callers only add extras; setup runs the
     * create-start-resume sequence and visible attaches the window so views get laid out.
     */
    private static <B extends ViewDataBinding> B start(Class<? extends Activity> host, Intent intent) {
        Activity activity = Robolectric.buildActivity(host, intent.setClass(RuntimeEnvironment.getApplication(), host))
                .setup().visible().get();
        // The first child of android.R.id.content is the inflated layout root, and the unchecked
        // generic return lets each caller assign the binding to its own binding class.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static <B extends ViewDataBinding> B search(Class<? extends Activity> host, String keyword) {
        // The supply search tests pass their keyword under this same news-screen key, so one
        // helper serves both search screens.
        return start(host, new Intent().putExtra(ActivityNewsSearchResult.EXTRA_KEYWORD, keyword));
    }

    private static <B extends ViewDataBinding> B detail(Class<? extends Activity> host, long newsId) {
        // The demand detail tests also pass their id under the supply screen's EXTRA_NEWS_ID key.
        return start(host, new Intent().putExtra(ActivitySupplyDetail.EXTRA_NEWS_ID, newsId));
    }

    /**
     * Takes the news view-model type because the supply search binding's getViewModel returns it
     * too; by the time refreshComplate is true the loading indicator must already be off.
     */
    private static void waitFor(final ActivityNewsSearchResultVM vm) {
        TestServer.idleUntil(() -> vm.refreshComplate.get());
        assertFalse(vm.showLoading.get());
    }

    private static ItemSupplylistBinding row(ActivityNewsSearchResultVM vm, int position) {
        // Builds a fresh row with no convertView and a detached FrameLayout parent, so the row is
        // bound from the adapter's data regardless of what the ListView has laid out.
        return DataBindingUtil.getBinding(vm.getAdapter().getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication())));
    }

    /** The key and value texts of the key/value row at index i of a row container. */
    private static String row(ViewGroup rows, int i) {
        ViewGroup row = (ViewGroup) rows.getChildAt(i);
        // Child 0 holds the key and child 1 the value, joined with "=" so one string checks both;
        // an empty key yields a string starting with "=", which demandDetailLabelsEveryRow
        // rejects.
        return ((TextView) row.getChildAt(0)).getText() + "=" + ((TextView) row.getChildAt(1)).getText();
    }

    private static int visibility(View priceText) {
        // Reads the visibility of the second child of the price text's parent, not of the price
        // text itself: VISIBLE for supply 101, which has a price, and GONE for 103.
        return ((ViewGroup) priceText.getParent()).getChildAt(1).getVisibility();
    }

    @Test
    public void newsSearchListsTheMatchingArticles() {
        ActivityNewsSearchResultBinding binding = search(ActivityNewsSearchResult.class, "粮食");
        ActivityNewsSearchResultVM vm = binding.getViewModel();
        waitFor(vm);
        assertEquals("粮食", binding.tvSearch.getText().toString());
        assertEquals(1, vm.getAdapter().getCount());
        assertEquals("今年粮食收购价格保持稳定", row(vm, 0).title.getText().toString());
        assertEquals("行业动态", row(vm, 0).name.getText().toString());
        assertFalse(vm.showEmpty.get());
    }

    @Test
    public void supplySearchLoadsMoreUntilTheLastPage() {
        ActivitySupplySearchResultBinding binding = search(ActivitySupplySearchResult.class, "钢");
        final ActivityNewsSearchResultVM vm = binding.getViewModel();
        waitFor(vm);
        // The first page holds 10 rows, and canLoadMore stays true because another page is
        // expected.
        assertEquals(10, vm.getAdapter().getCount());
        assertTrue(vm.canLoadMore.get());
        ItemSupplylistBinding first = row(vm, 0);
        assertEquals("供应Q235热轧钢板", first.title.getText().toString());
        assertEquals("供应信息", first.name.getText().toString());
        assertEquals("2024-05-06", first.time.getText().toString());

        // Selecting row 9, the last one loaded, reaches the end of the list and starts the next
        // page load; the wait ends when canLoadMore turns false, and that page adds one row,
        // giving 11.
        binding.ptrListView.setSelection(9);
        TestServer.idleUntil(() -> !vm.canLoadMore.get());
        assertEquals(11, vm.getAdapter().getCount());
        assertEquals("求购彩钢瓦", row(vm, 10).title.getText().toString());
    }

    @Test
    public void newsSearchMatchingOnlySupplyNewsShowsTheEmptyState() {
        // The keyword that fills the supply search finds no news articles, so the empty state
        // shows and no further page is offered.
        ActivityNewsSearchResultBinding binding = search(ActivityNewsSearchResult.class, "钢");
        ActivityNewsSearchResultVM vm = binding.getViewModel();
        waitFor(vm);
        assertEquals(0, vm.getAdapter().getCount());
        assertTrue(vm.showEmpty.get());
        assertFalse(vm.canLoadMore.get());
    }

    @Test
    public void supplyDetailShowsTheSupplyAndItsContact() {
        ActivitySupplyDetailBinding binding = detail(ActivitySupplyDetail.class, 101);
        final SupplyDetailVM vm = binding.getSupplyDetailVM();
        TestServer.idleUntil(() -> vm.showSupply.get());
        assertFalse(vm.showLoading.get());
        assertEquals("供应Q235热轧钢板", binding.title.getText().toString());
        assertEquals("2024-05-06 09:30", binding.time.getText().toString());
        assertEquals("3850", binding.price.getText().toString());
        assertEquals(View.VISIBLE, visibility(binding.price));
        // layoutDesc and layoutInfo hold key/value rows in a fixed order, so each check names a
        // row by its index.
        assertEquals("品牌=滇峰", row(binding.layoutDesc, 0));
        assertEquals("起订数量=30", row(binding.layoutDesc, 2));
        assertEquals("有效期至=2024-12-31", row(binding.layoutDesc, 4));
        assertEquals("联系电话=0871-63111111", row(binding.layoutInfo, 3));
        // Visibility is set on the contact bar's parent container, so the parent is checked rather
        // than the bar's root.
        assertEquals(View.VISIBLE, ((View) binding.supplyBottom.getRoot().getParent()).getVisibility());
        assertEquals("张经理", binding.supplyBottom.supplyerName.getText().toString());
        assertEquals("13800000001", binding.supplyBottom.supplyerPhone.getText().toString());
        // The web view's URL ends with a page path built from the news id, here 101.
        assertTrue(shadowOf(binding.webView).getLastLoadedUrl().endsWith("pages/news/101.html"));
    }

    @Test
    public void supplyWithoutPriceHidesItsPriceRow() {
        ActivitySupplyDetailBinding binding = detail(ActivitySupplyDetail.class, 103);
        final SupplyDetailVM vm = binding.getSupplyDetailVM();
        TestServer.idleUntil(() -> vm.showSupply.get());
        assertEquals(View.GONE, visibility(binding.price));
    }

    @Test
    public void demandDetailLabelsEveryRow() {
        ActivityDemandDetailBinding binding = detail(ActivityDemandDetail.class, 108);
        final DemandDetailVM vm = binding.getDemandDetailVM();
        TestServer.idleUntil(() -> vm.showDemand.get());
        for (ViewGroup rows : new ViewGroup[] {binding.layoutDesc, binding.layoutInfo}) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                // The row text doubles as the failure message, so a row with an empty key shows
                // its value.
                assertFalse(row(rows, i), row(rows, i).startsWith("="));
            }
        }
        assertEquals("求购数量=200", row(binding.layoutDesc, 2));
        assertEquals("生产方式=热轧", row(binding.layoutDesc, 3));
        assertEquals("生产工艺=控轧控冷", row(binding.layoutDesc, 4));
        assertEquals("交货日期=2024-06-10", row(binding.layoutInfo, 2));
        assertEquals("3900", binding.price.getText().toString());
        assertEquals("李经理", binding.demandBottom.supplyerName.getText().toString());
    }

    @Test
    public void unknownDemandShowsRetryAndNoContactBar() {
        ActivityDemandDetailBinding binding = detail(ActivityDemandDetail.class, 999);
        final DemandDetailVM vm = binding.getDemandDetailVM();
        TestServer.idleUntil(() -> vm.showRetry.get());
        assertFalse(vm.showDemand.get());
        // The retry cover is rl_retry's parent; once layout gives it a non-zero bottom, its top
        // must lie at or below the toolbar's bottom so the cover leaves the toolbar uncovered.
        View cover = (View) binding.getRoot().findViewById(R.id.rl_retry).getParent();
        TestServer.idleUntil(() -> cover.getBottom() > 0);
        assertTrue(cover.getTop() >= binding.toolbar.toolbar.getBottom());
        assertEquals(View.GONE, ((View) binding.demandBottom.getRoot().getParent()).getVisibility());
    }

    // Rows and the contact bar open their screens.

    private static Intent next() {
        // Each call pops one recorded intent, so the dial and SMS intents are read in the order
        // the buttons were clicked.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void supplySearchRowOpensItsSupplyDetail() {
        ActivitySupplySearchResultBinding binding = search(ActivitySupplySearchResult.class, "钢");
        waitFor(binding.getViewModel());
        final ListView list = binding.ptrListView;
        // The ListView creates child views only during layout after the adapter fills, so the
        // click waits for child 0; row 0 carries news id 101.
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = next();
        assertEquals(ActivitySupplyDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(101L, detail.getLongExtra(ActivitySupplyDetail.EXTRA_NEWS_ID, 0));
    }

    @Test
    public void supplyContactBarDialsAndTextsTheCellphone() {
        ActivitySupplyDetailBinding binding = detail(ActivitySupplyDetail.class, 101);
        final SupplyDetailVM vm = binding.getSupplyDetailVM();
        TestServer.idleUntil(() -> vm.showSupply.get());
        binding.supplyBottom.buttonCall.performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
        binding.supplyBottom.buttonMessage.performClick();
        Intent sms = next();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000001", sms.getDataString());
    }

    @Test
    public void demandContactBarTextsTheCellphone() {
        ActivityDemandDetailBinding binding = detail(ActivityDemandDetail.class, 108);
        final DemandDetailVM vm = binding.getDemandDetailVM();
        TestServer.idleUntil(() -> vm.showDemand.get());
        binding.demandBottom.buttonMessage.performClick();
        Intent sms = next();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000002", sms.getDataString());
    }

    @Test
    public void supplyDetailRetryShowsTheSupply() {
        // The news row is removed before the screen opens so the first load ends in retry, and the
        // same JsonObject is re-added before the retry click so the second load succeeds.
        JsonObject news = Store.find("news", "id", 101);
        Store.table("news").remove(news);
        final ActivitySupplyDetailBinding binding = detail(ActivitySupplyDetail.class, 101);
        final View retry = binding.getRoot().findViewById(R.id.bt_retry);
        // isShown is true only when the view and all its ancestors are visible; after a successful
        // retry it must be false again.
        TestServer.idleUntil(retry::isShown);
        Store.table("news").add(news);
        retry.performClick();
        TestServer.idleUntil(() -> binding.getSupplyDetailVM().showSupply.get());
        assertEquals("供应Q235热轧钢板", binding.title.getText().toString());
        assertFalse(retry.isShown());
    }

    @Test
    public void titleBarBackIconClosesTheScreen() {
        ActivitySupplyDetailBinding binding = detail(ActivitySupplyDetail.class, 101);
        ViewGroup toolbar = binding.toolbar.toolbar;
        // The navigation icon is found as an ImageButton child of the toolbar rather than by id,
        // and each such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(((Activity) binding.getRoot().getContext()).isFinishing());
    }

    @Test
    public void cancelClosesTheNewsAndSupplySearchResults() {
        // Both search screens carry a view with id cancle; isFinishing is checked right after the
        // click, with no idling.
        for (Class<? extends Activity> host : Arrays.asList(ActivityNewsSearchResult.class, ActivitySupplySearchResult.class)) {
            ViewDataBinding binding = search(host, "钢");
            binding.getRoot().findViewById(R.id.cancle).performClick();
            assertTrue(((Activity) binding.getRoot().getContext()).isFinishing());
        }
    }
}
