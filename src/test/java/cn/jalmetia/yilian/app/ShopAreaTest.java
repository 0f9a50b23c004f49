/*
 * Checks the product list, product search, cart and product property row screens against the
 * StubServer's seed data, mostly by hosting each fragment or activity and reading its data-bound
 * rows. Fragments are hosted in a bare AppCompatActivity, or reached through MainActivity's pager
 * when the test needs the product and cart tabs to share state. Each test waits on the view
 * model's refreshComplate flag before reading rows. The cart tests trace how checking and
 * unchecking rows drives the count, total, check-all flag and checkout button, and what checkout
 * hands to the order screen.
 */
package cn.jalmetia.yilian.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jalmetia.yilian.ActivityProductSearchResultBinding;
import cn.jalmetia.yilian.FragmentCartBinding;
import cn.jalmetia.yilian.ItemProductPropsBinding;
import cn.jalmetia.yilian.ItemProductSaleGridBinding;
import cn.jalmetia.yilian.ItemProductSaleListBinding;
import cn.jalmetia.yilian.ItemProductShowGridBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.TestServer;
import cn.jalmetia.yilian.app.templatetab.model.ProductPropModel;
import cn.jalmetia.yilian.app.templatetab.view.MainActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.ActivityCart;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentCart;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentProduct;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM;
import cn.jalmetia.yilian.app.templatetab.view.order.ActivityOrderCommit;
import cn.jalmetia.yilian.app.templatetab.view.product.ActivityProductSearchResult;
import cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM;
import cn.jalmetia.yilian.databinding.FragmentProductBinding;
import cn.jalmetia.yilian.stubs.Store;

/** The product module, product search, cart module, product property row. */
@RunWith(RobolectricTestRunner.class)
public class ShopAreaTest {
    @Before
    public void setUp() {
        // Restores the seed data so the cart additions made by one test do not change the counts
        // and totals another test expects.
        TestServer.reset();
    }

    private static View host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists and its first load has
        // started when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static void await(ObservableBoolean refreshComplate) {
        TestServer.idleUntil(refreshComplate::get);
    }

    private static Object row(RecyclerView recyclerView, int position) {
        // Only positions the layout manager has created a view for can be read here, so the row
        // must be on screen after the list is laid out.
        return DataBindingUtil.getBinding(recyclerView.getLayoutManager().findViewByPosition(position));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void productModuleShowsSaleAndShowRowsAndSwitchesToList() {
        FragmentProductBinding binding = DataBindingUtil.getBinding(host(FragmentProduct.newInstance(6, true)));
        await(binding.getViewModel().refreshComplate);
        // Five products in total: the first rows bind as sale grid items and row 3 as a show grid
        // item, which is the only type that shows a market price.
        assertEquals(5, binding.ptrRecyclerView.getAdapter().getItemCount());
        assertFalse(binding.getViewModel().showIcon.get());
        ItemProductSaleGridBinding sale = (ItemProductSaleGridBinding) row(binding.ptrRecyclerView, 0);
        assertEquals("有机大米 5kg", text(sale.tvName));
        assertEquals("¥59.90", text(sale.tvPrice));
        assertEquals("已售120件", text(sale.tvSales));
        ItemProductShowGridBinding show = (ItemProductShowGridBinding) row(binding.ptrRecyclerView, 3);
        assertEquals("¥108.00", text(show.tvMarketPrice));

        // flChange swaps grid and list layouts; rows are rebound only after the next layout, hence
        // the wait for the row's binding class to change.
        binding.flChange.performClick();
        TestServer.idleUntil(() -> row(binding.ptrRecyclerView, 0) instanceof ItemProductSaleListBinding);
        assertFalse(binding.ptrRecyclerView.getLayoutManager() instanceof GridLayoutManager);
        binding.flChange.performClick();
        TestServer.idleUntil(() -> row(binding.ptrRecyclerView, 0) instanceof ItemProductSaleGridBinding);
    }

    private static ActivityProductSearchResultBinding search(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityProductSearchResult.class)
                .putExtra(ActivityProductSearchResult.EXTRA_KEYWORD, keyword);
        AppCompatActivity activity = Robolectric.buildActivity(ActivityProductSearchResult.class, intent).setup().get();
        ActivityProductSearchResultBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        await(binding.getViewModel().refreshComplate);
        return binding;
    }

    @Test
    public void searchShowsTheMatchingProducts() {
        ActivityProductSearchResultBinding binding = search("蜂蜜");
        assertEquals("蜂蜜", text(binding.tvSearch));
        assertEquals(1, binding.ptrRecyclerView.getAdapter().getItemCount());
        assertEquals("野生蜂蜜 1kg", text(((ItemProductShowGridBinding) row(binding.ptrRecyclerView, 0)).tvName));
        assertFalse(binding.getViewModel().showEmpty.get());
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyState() {
        // A keyword with no match should leave the list empty, show the empty state and clear the
        // loading flag, not leave the spinner running.
        ActivityProductSearchResultVM vm = search("咖啡").getViewModel();
        assertEquals(0, vm.getAdapter().getItemCount());
        assertTrue(vm.showEmpty.get());
        assertFalse(vm.showLoading.get());
    }

    private static FragmentCartBinding cart() {
        FragmentCartBinding binding = DataBindingUtil.getBinding(host(FragmentCart.newInstance(7, true)));
        await(binding.getViewModel().refreshComplate);
        return binding;
    }

    private static View cartRow(FragmentCartBinding binding, int position) {
        // Passing a null convertView inflates and binds a fresh row each call, so every check
        // reads the current item state.
        return binding.getViewModel().getAdapter().getView(position, null, binding.ptrListView);
    }

    @Test
    public void cartShowsItemsCheckedWithTheirTotal() {
        FragmentCartBinding binding = cart();
        assertEquals(3, binding.ptrListView.getAdapter().getCount());
        View row = cartRow(binding, 0);
        assertEquals("有机大米 5kg", text(row.findViewById(R.id.tv_name)));
        assertEquals("规格：5kg", text(row.findViewById(R.id.tv_spec)));
        assertEquals("¥59.90", text(row.findViewById(R.id.tv_price)));
        assertEquals("x2", text(row.findViewById(R.id.tv_num)));
        assertTrue(((CheckBox) row.findViewById(R.id.cb_check)).isChecked());
        binding.executePendingBindings();
        assertEquals("¥162.30", text(binding.tvTotalPrice));
        // The checkout label counts quantities, not rows: 2 of sku 11 plus 1 of sku 31 gives 3;
        // the total is 2 × 59.90 + 42.50 = 162.30.
        assertEquals("结算(3)", text(binding.btnCheckout));
        assertTrue(binding.btnCheckout.isEnabled());
    }

    @Test
    public void cartRulesFollowTheCheckedValidItems() {
        FragmentCartBinding binding = cart();
        FragmentCartVM vm = binding.getViewModel();
        // Row 2 is the invalid item: it starts unchecked and its checkbox is disabled, yet
        // checkedAll is true, so check-all considers only valid items.
        View invalid = cartRow(binding, 2);
        assertFalse(((CheckBox) invalid.findViewById(R.id.cb_check)).isChecked());
        assertFalse(invalid.findViewById(R.id.cb_check).isEnabled());
        assertEquals(View.VISIBLE, invalid.findViewById(R.id.tv_invalid).getVisibility());
        assertTrue(vm.checkedAll.get());

        // Unchecking row 0 leaves only row 1 checked: count 1, total 42.50, checkout still
        // enabled.
        cartRow(binding, 0).findViewById(R.id.cb_check).performClick();
        assertFalse(vm.checkedAll.get());
        assertEquals(1, vm.cartItemNum.get());
        assertEquals("42.50", vm.getTotalPrice().get().toString());
        assertTrue(vm.checkOutEnable.get());

        cartRow(binding, 1).findViewById(R.id.cb_check).performClick();
        assertEquals(0, vm.cartItemNum.get());
        // signum is used because a zero BigDecimal can print as "0" or "0.00" depending on its
        // scale.
        assertEquals(0, vm.getTotalPrice().get().signum());
        binding.executePendingBindings();
        // The flush is needed because the enabled state reaches the button through data binding,
        // while the view model fields above are read directly.
        assertFalse(binding.btnCheckout.isEnabled());

        cartRow(binding, 0).findViewById(R.id.cb_check).performClick();
        cartRow(binding, 1).findViewById(R.id.cb_check).performClick();
        // Rechecking both valid rows makes checkedAll true again although the invalid row stays
        // unchecked.
        assertTrue(vm.checkedAll.get());
    }

    @Test
    public void productPropRowBindsKeyAndValue() {
        ItemProductPropsBinding binding = ItemProductPropsBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setProp(new ProductPropModel("产地", "云南"));
        binding.executePendingBindings();
        assertEquals("产地", text(binding.leftKey));
        assertEquals("云南", text(binding.rightValue));
    }

    // Add to cart, 全选 and 结算.

    private static View tab(MainActivity main, int position) {
        // Pager positions 5 and 6 hold the product and cart fragments in MainActivity.
        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(position);
        TestServer.idleUntil(() -> ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position) != null);
        // FragmentPagerAdapter tags each fragment it adds as "android:switcher:<pager
        // id>:<position>", which is how the fragment is found once the pager has attached it.
        String tag = "android:switcher:" + R.id.pager + ":" + position;
        TestServer.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void addToCartFromAProductRowShowsInTheCartTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity sets the pager's adapter after setup, so the tabs cannot be reached until
        // it appears.
        TestServer.idleUntil(() -> ((ViewPager) main.findViewById(R.id.pager)).getAdapter() != null);
        FragmentProductBinding products = DataBindingUtil.getBinding(tab(main, 5));
        await(products.getViewModel().refreshComplate);
        ((ItemProductSaleGridBinding) row(products.ptrRecyclerView, 1)).addShopCart.performClick();
        TestServer.idleUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Store.find("cart_items", "sku_id", 21).get("num").getAsInt());

        FragmentCartBinding cart = DataBindingUtil.getBinding(tab(main, 6));
        // The cart tab loads separately, so the test waits until the new item appears as a fourth
        // row after the three seed items.
        TestServer.idleUntil(() -> cart.getViewModel().getAdapter().getCount() == 4);
        assertEquals("东北黑木耳 500g", cart.getViewModel().getAdapter().getItem(3).getProductName());
    }

    @Test
    public void checkAllTogglesTheValidItemsAndCheckoutOpensOrderCommit() {
        FragmentCartBinding binding = cart();
        // cbLayout toggles every valid item: the first click unchecks all, giving ¥0.00, a count
        // of 0 and a disabled checkout; the second restores ¥162.30.
        binding.cbLayout.performClick();
        binding.executePendingBindings();
        assertEquals("¥0.00", text(binding.tvTotalPrice));
        assertEquals("结算(0)", text(binding.btnCheckout));
        assertFalse(binding.btnCheckout.isEnabled());
        binding.cbLayout.performClick();
        binding.executePendingBindings();
        assertEquals("¥162.30", text(binding.tvTotalPrice));
        assertTrue(binding.getViewModel().checkedAll.get());

        binding.btnCheckout.performClick();
        Intent commit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityOrderCommit.class.getName(), commit.getComponent().getClassName());
        // The order screen receives only the checked valid items as JSON; the invalid third row is
        // left out.
        assertEquals("[{\"product_id\":1,\"sku_id\":11,\"num\":2},{\"product_id\":3,\"sku_id\":31,\"num\":1}]",
                commit.getStringExtra(ActivityOrderCommit.EXTRA_PRODUCT_JSON));
    }

    @Test
    public void productSearchBoxOpensTheResultOfItsKeyword() {
        FragmentProductBinding product = DataBindingUtil.getBinding(host(FragmentProduct.newInstance(6, true)));
        product.search.setText("大米");
        // The search field reacts to the search IME action by starting the result screen with its
        // text as the keyword extra.
        product.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityProductSearchResult.class.getName(), result.getComponent().getClassName());
        // The started intent is not launched automatically, so the test builds the result screen
        // itself from the passed keyword.
        ActivityProductSearchResultBinding binding = search(result.getStringExtra(ActivityProductSearchResult.EXTRA_KEYWORD));
        assertEquals(1, binding.ptrRecyclerView.getAdapter().getItemCount());
        assertEquals("有机大米 5kg", text(((ItemProductSaleGridBinding) row(binding.ptrRecyclerView, 0)).tvName));
    }

    @Test
    public void productCartOpensTheCartWhoseBackIconClosesIt() {
        FragmentProductBinding product = DataBindingUtil.getBinding(host(FragmentProduct.newInstance(6, true)));
        product.cart.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppCompatActivity activity = Robolectric.buildActivity(ActivityCart.class, intent).setup().get();
        FragmentCartBinding cart = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        await(cart.getViewModel().refreshComplate);
        assertEquals("有机大米 5kg", cart.getViewModel().getAdapter().getItem(0).getProductName());
        ViewGroup toolbar = cart.toolbarVM.toolbar;
        // Clicks every ImageButton in the toolbar, which includes the navigation icon, and expects
        // the cart activity to finish.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void productToolbarsShowTheirMenuAndCancelClosesTheSearch() {
        FragmentProductBinding product = DataBindingUtil.getBinding(host(FragmentProduct.newInstance(6, true)));
        // Widths are zero until the first layout pass, so the test waits for one view to be laid
        // out before checking the others are visible.
        TestServer.idleUntil(() -> product.cart.getWidth() > 0);
        assertNotEquals(0, product.category.getWidth());
        assertNotEquals(0, product.search.getWidth());
        ActivityProductSearchResultBinding search = search("蜂蜜");
        assertNotEquals(0, search.cancle.getWidth());
        assertNotEquals(0, search.tvSearch.getWidth());
        // The search screen's cancel view is expected to finish its activity.
        search.cancle.performClick();
        assertTrue(((AppCompatActivity) search.getRoot().getContext()).isFinishing());
    }
}
