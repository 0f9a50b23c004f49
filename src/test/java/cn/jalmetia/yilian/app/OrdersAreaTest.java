/*
 * Drives the order screens end to end against the StubServer, reading what each screen shows
 * through its data binding and checking what it writes back into the Store. Each test builds a
 * real activity with Robolectric, waits with TestServer.idleUntil until the view model reports its
 * load is done, then flushes pending bindings before reading views. The checkout tests follow the
 * numbers from the items through freight to the total. The list and detail tests check paging, the
 * action buttons offered for each order state, and how a click changes the stored order. Address
 * picking and returning from a detail screen are simulated by handing results between activities
 * by hand.
 */
package cn.jalmetia.yilian.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import cn.jalmetia.yilian.ActivityAddressListBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.TestServer;
import cn.jalmetia.yilian.app.templatetab.view.address.ActivityAddressList;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressListVM;
import cn.jalmetia.yilian.app.templatetab.view.order.ActivityMyOrderDetail;
import cn.jalmetia.yilian.app.templatetab.view.order.ActivityMyOrders;
import cn.jalmetia.yilian.app.templatetab.view.order.ActivityOrderCommit;
import cn.jalmetia.yilian.app.templatetab.view.order.ActivityPay;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityOrderCommitVM;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ItemMyOrderVM;
import cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding;
import cn.jalmetia.yilian.databinding.ActivityOrderCommitBinding;
import cn.jalmetia.yilian.databinding.ActivityPayBinding;
import cn.jalmetia.yilian.databinding.FragmentMyordersBinding;
import cn.jalmetia.yilian.stubs.Store;

import com.google.gson.JsonObject;

@RunWith(RobolectricTestRunner.class)
public class OrdersAreaTest {
    @Before
    public void setUp() {
        // Returns the StubServer to its seed data before every test, because several tests clear
        // tables or edit rows in the Store and would otherwise change the numbers other tests
        // expect.
        TestServer.reset();
    }

    /**
     * Finds the binding through the first child of the content view, so the host must have
     * inflated its layout with data binding; the generic return type lets each caller pick its
     * binding class without a cast.
     */
    private static <B extends ViewDataBinding> B start(Class<? extends Activity> host, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host).putExtras(extras);
        // setup() runs create, start and resume, so the view model has already sent its first
        // request when this returns; nothing has been delivered yet until the main looper is
        // idled.
        Activity activity = Robolectric.buildActivity(host, intent).setup().get();
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static ActivityOrderCommitBinding commit(Intent extras) {
        final ActivityOrderCommitBinding binding = start(ActivityOrderCommit.class, extras);
        // showOrder turns true once the order preview has arrived from the server; until then the
        // views still hold their empty state.
        TestServer.idleUntil(() -> binding.getOrderVm().showOrder.get());
        // Data binding pushes view model changes to the views on a later frame, so without this
        // flush the text checks would read stale values.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void cartCheckoutShowsItemsFreightAndTotal() {
        ActivityOrderCommitBinding binding = commit(new Intent().putExtra(ActivityOrderCommit.EXTRA_PRODUCT_JSON,
                "[{\"product_id\":1,\"sku_id\":11,\"num\":2},{\"product_id\":3,\"sku_id\":31,\"num\":1},{\"product_id\":6,\"sku_id\":61,\"num\":1}]"));
        ActivityOrderCommitVM vm = binding.getOrderVm();
        // Worked total: sku 11 at 59.90 × 2 = 119.80, plus sku 31 at 42.50 × 1 = 162.30, plus 8.00
        // freight = 170.30; the third item adds nothing because it is flagged invalid.
        assertEquals("¥170.30", text(binding.totalPrice));
        assertEquals("张三", text(binding.consigneeName));
        assertEquals("云南省 昆明市 五华区 人民中路 1 号", text(binding.address));
        assertEquals(View.VISIBLE, binding.layoutAddress.getVisibility());
        assertEquals(View.GONE, binding.rlSelectBankcard.getVisibility());
        assertEquals(View.GONE, binding.layoutNumchange.getVisibility());
        assertEquals(3, binding.list.getChildCount());
        assertTrue(vm.hasInvalidOrderItem.get());
        assertEquals("8.00", vm.orderObservable.get().getFreight().toString());
    }

    @Test
    public void singleCheckoutFollowsTheNumberAndStock() {
        // Worked total for three of sku 31: 3 × 42.50 = 127.50, plus 8.00 freight = 135.50.
        final ActivityOrderCommitBinding binding = commit(new Intent().putExtra(ActivityOrderCommit.EXTRA_PRODUCT_ID, 3L)
                .putExtra(ActivityOrderCommit.EXTRA_SKU_ID, 31L).putExtra(ActivityOrderCommit.EXTRA_NUM, 3));
        final ActivityOrderCommitVM vm = binding.getOrderVm();
        assertEquals(View.VISIBLE, binding.layoutNumchange.getVisibility());
        assertEquals("¥135.50", text(binding.totalPrice));
        assertFalse(vm.hasInvalidOrderItem.get());
        Drawable.ConstantState valid = binding.btnSubmmit.getBackground().getConstantState();
        // Child 2 of the stepper raises the number; going from 3 to 4 makes the view model flag
        // the item invalid, which drops the total to ¥0 and swaps the submit button's background.
        binding.numchange.getChildAt(2).performClick();
        TestServer.idleUntil(() -> vm.hasInvalidOrderItem.get());
        binding.executePendingBindings();
        // Comparing constant states, not drawables, because the test only needs to know that a
        // different background resource was set.
        assertNotSame(valid, binding.btnSubmmit.getBackground().getConstantState());
        assertEquals("¥0", text(binding.totalPrice));
        assertEquals("4", ((TextView) binding.numchange.getChildAt(1)).getText().toString());
    }

    @Test
    public void checkoutWithoutAddressAsksForOneAndChargesNoFreight() {
        // With the addresses table empty, the screen should show the prompt row instead of the
        // address block, and no freight is added: 1 × 59.90 = ¥59.90.
        Store.table("addresses").clear();
        ActivityOrderCommitBinding binding = commit(new Intent().putExtra(ActivityOrderCommit.EXTRA_PRODUCT_ID, 1L)
                .putExtra(ActivityOrderCommit.EXTRA_SKU_ID, 11L).putExtra(ActivityOrderCommit.EXTRA_NUM, 1));
        assertEquals(View.VISIBLE, binding.rlSelectBankcard.getVisibility());
        assertEquals(View.GONE, binding.layoutAddress.getVisibility());
        assertEquals("¥59.90", text(binding.totalPrice));
    }

    @Test
    public void payShowsTheOrderTotalAndPayTypes() {
        final ActivityPayBinding binding = start(ActivityPay.class, new Intent().putExtra(ActivityPay.EXTRA_ORDER_ID, 12L));
        // The adapter count alone is not enough, because the loading flag can still be set while
        // the pay types are already in the list; both must settle before the total is read.
        TestServer.idleUntil(() -> binding.recyclerView.getAdapter().getItemCount() == 2 && !binding.getModel().showLoading.get());
        binding.executePendingBindings();
        assertEquals("合计：¥67.90", text(binding.totalPrice));
        // Forces a measure and layout pass so the RecyclerView creates child views for the loaded
        // pay types; getChildAt(0) reads the first created row.
        binding.recyclerView.measure(0, 0);
        binding.recyclerView.layout(0, 0, 480, 800);
        assertEquals("支付宝", text(binding.recyclerView.getChildAt(0)));
    }

    private static FragmentMyordersBinding myOrders() {
        Activity activity = Robolectric.buildActivity(ActivityMyOrders.class).setup().get();
        final FragmentMyordersBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // refreshComplate flips once the first page of orders has been delivered to the adapter.
        TestServer.idleUntil(() -> binding.getViewModel().refreshComplate.get());
        return binding;
    }

    @Test
    public void myOrdersPagesUntilTheLastPage() {
        FragmentMyordersBinding binding = myOrders();
        final FragmentMyOrdersVM vm = binding.getViewModel();
        // The seed data holds 12 orders; the first page returns 10 of them, so more can still be
        // loaded.
        assertEquals(10, vm.getAdapter().getCount());
        assertTrue(vm.canLoadMore.get());
        View row = vm.getAdapter().getView(0, null, binding.ptrListView);
        assertEquals("YL202403120012", text(row.findViewById(cn.jalmetia.yilian.R.id.order_code)));
        assertEquals("待付款", text(row.findViewById(cn.jalmetia.yilian.R.id.order_state)));
        // loadmore is a Runnable on the view model; the second page brings the remaining 2, giving
        // 12 rows, after which canLoadMore is false.
        vm.loadmore.run();
        TestServer.idleUntil(() -> vm.loadMoreComplete.get());
        assertEquals(12, vm.getAdapter().getCount());
        assertFalse(vm.canLoadMore.get());
        assertFalse(vm.showEmpty.get());
    }

    @Test
    public void noOrdersShowTheEmptyState() {
        // An empty orders table should yield no rows and switch the view model to its empty state,
        // rather than leaving the list blank.
        Store.table("orders").clear();
        FragmentMyOrdersVM vm = myOrders().getViewModel();
        assertEquals(0, vm.getAdapter().getCount());
        assertTrue(vm.showEmpty.get());
    }

    private static ActivityMyOrderDetailBinding detail(long id) {
        final ActivityMyOrderDetailBinding binding = start(ActivityMyOrderDetail.class, new Intent().putExtra(ActivityMyOrderDetail.EXTRA_ORDER_ID, id));
        // The detail screen uses the same showOrder flag as checkout to signal that its order has
        // arrived.
        TestServer.idleUntil(() -> binding.getOrderVm().showOrder.get());
        binding.executePendingBindings();
        return binding;
    }

    /**
     * The action buttons are added into orderActions according to the order's state, so their
     * index and count depend on that state.
     */
    private static Button action(LinearLayout actions, int index) {
        return (Button) actions.getChildAt(index);
    }

    @Test
    public void unpaidOrderOffersCancelAndPayAndCancelChangesIt() {
        final ActivityMyOrderDetailBinding binding = detail(12);
        final ItemMyOrderVM vm = binding.getOrderVm();
        assertEquals("李四", text(binding.consigneeName));
        assertEquals(1, binding.list.getChildCount());
        assertEquals(2, binding.orderActions.getChildCount());
        assertEquals("取消订单", text(action(binding.orderActions, 0)));
        // The second action opens the pay screen; the started intent is taken from the application
        // shadow and must carry this order's id.
        action(binding.orderActions, 1).performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityPay.class.getName(), pay.getComponent().getClassName());
        assertEquals(12L, pay.getLongExtra(ActivityPay.EXTRA_ORDER_ID, 0));
        action(binding.orderActions, 0).performClick();
        // Cancelling reloads the order, so the wait needs both the reload flag and the new state
        // text before the button row is checked.
        TestServer.idleUntil(() -> vm.showOrder.get() && "已取消".equals(vm.getOrderObservable().get().getStateDesc()));
        binding.executePendingBindings();
        assertEquals(0, binding.orderActions.getChildCount());
        // The cancel request is expected to have set the stored order's state to 5.
        assertEquals(5, Store.get("orders", 12, null).get("state").getAsInt());
    }

    @Test
    public void shippedOrderOffersOnlyConfirm() {
        final ActivityMyOrderDetailBinding binding = detail(11);
        final ItemMyOrderVM vm = binding.getOrderVm();
        assertEquals(1, binding.orderActions.getChildCount());
        assertEquals("确认收货", text(action(binding.orderActions, 0)));
        action(binding.orderActions, 0).performClick();
        // Confirming receipt is expected to move order 11 to state 4, after which no actions
        // remain.
        TestServer.idleUntil(() -> vm.showOrder.get() && vm.getOrderObservable().get().getState() == 4);
        binding.executePendingBindings();
        assertEquals("已完成", vm.getOrderObservable().get().getStateDesc());
        assertEquals(0, binding.orderActions.getChildCount());
    }

    // 提交订单 and pay.

    @Test
    public void submitCreatesAnUnpaidOrderAndOpensItsPayScreen() {
        ActivityOrderCommitBinding binding = commit(new Intent().putExtra(ActivityOrderCommit.EXTRA_PRODUCT_JSON,
                "[{\"product_id\":1,\"sku_id\":11,\"num\":2}]"));
        binding.btnSubmmit.performClick();
        // Submitting waits for the server to create the order, so the pay intent only appears
        // after several idles.
        TestServer.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityPay.class.getName(), pay.getComponent().getClassName());
        JsonObject order = Store.get("orders", pay.getLongExtra(ActivityPay.EXTRA_ORDER_ID, 0), null);
        assertEquals(1, order.get("state").getAsInt());
        // Worked total: 2 × 59.90 = 119.80, plus 8.00 freight = 127.80; setScale(2) makes the
        // string compare independent of how the JSON number was written.
        assertEquals("127.80", order.get("price_total").getAsBigDecimal().setScale(2).toString());
        // Ordering from the cart is expected to remove the ordered sku from cart_items.
        assertEquals(null, Store.find("cart_items", "sku_id", 11));
    }

    @Test
    public void payingHandsTheSignToTheProviderAndStaysUnpaid() {
        final ActivityPayBinding binding = start(ActivityPay.class, new Intent().putExtra(ActivityPay.EXTRA_ORDER_ID, 12L));
        TestServer.idleUntil(() -> binding.recyclerView.getAdapter().getItemCount() == 2 && !binding.getModel().showLoading.get());
        binding.recyclerView.measure(0, 0);
        binding.recyclerView.layout(0, 0, 480, 800);
        // Row 1 is the second pay type; paying there ends with a "payment not finished" toast, and
        // the stored order must still be in state 1.
        binding.recyclerView.getChildAt(1).performClick();
        TestServer.idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Store.get("orders", 12, null).get("state").getAsInt());
    }

    // Choosing the order's address.

    @Test
    public void pickedAddressKeepsItsFreightThroughTheStepperAndIsTheOrdersAddress() {
        // Changes address 2's province code so that picking it gives a different freight than the
        // default address, which lets the total show which address was used.
        Store.get("addresses", 2, null).addProperty("province_code", "110000");
        Activity order = Robolectric.buildActivity(ActivityOrderCommit.class, new Intent(RuntimeEnvironment.getApplication(), ActivityOrderCommit.class)
                .putExtra(ActivityOrderCommit.EXTRA_PRODUCT_ID, 1L).putExtra(ActivityOrderCommit.EXTRA_SKU_ID, 11L)).setup().get();
        ActivityOrderCommitBinding binding = DataBindingUtil.getBinding(((ViewGroup) order.findViewById(android.R.id.content)).getChildAt(0));
        TestServer.idleUntil(() -> binding.getOrderVm().showOrder.get());
        binding.layoutAddress.performClick();
        // Clicking the address row starts the address list for a result; the shadow keeps that
        // request so its intent and request code can be reused below.
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        Activity list = Robolectric.buildActivity(ActivityAddressList.class, pick.intent).setup().get();
        // Sets a calling activity so the address list behaves as if it had been started for a
        // result; the row click is then expected to set a result and finish.
        shadowOf(list).setCallingActivity(order.getComponentName());
        ActivityAddressListVM vm = ((ActivityAddressListBinding) DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        TestServer.idleUntil(() -> vm.refreshComplate.get());
        // Row 1 is address 2, the one edited above; the created order's address_id of 2 at the end
        // confirms that choice carried through.
        vm.getAdapter().get().getView(1, null, new LinearLayout(list)).findViewById(R.id.layout).performClick();
        assertTrue(list.isFinishing());
        // Passes the list's result code and intent into the order screen's onActivityResult, which
        // Robolectric does not do between separately built activities.
        shadowOf(order).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The flush sits inside the condition because the new address arrives after a reload, and
        // each loop iteration needs fresh view text.
        TestServer.idleUntil(() -> {
            binding.executePendingBindings();
            return "李四".equals(text(binding.consigneeName));
        });
        // Worked total: 59.90 + 12.00 freight = 71.90, so the edited address costs 12.00 where the
        // default costs 8.00.
        assertEquals("¥71.90", text(binding.totalPrice));
        binding.numchange.getChildAt(2).performClick();
        TestServer.idleUntil(() -> {
            binding.executePendingBindings();
            // After the stepper goes to 2: 2 × 59.90 + 12.00 = 131.80; the freight and the chosen
            // consignee must both survive the reload.
            return "¥131.80".equals(text(binding.totalPrice));
        });
        assertEquals("李四", text(binding.consigneeName));
        binding.btnSubmmit.performClick();
        // Submitting finishes the commit screen after it starts the pay screen, so finishing is
        // used as the sign that the order exists.
        TestServer.idleUntil(() -> order.isFinishing());
        Intent pay = shadowOf(order).getNextStartedActivity();
        JsonObject created = Store.get("orders", pay.getLongExtra(ActivityPay.EXTRA_ORDER_ID, 0), null);
        assertEquals(2, created.get("address_id").getAsLong());
        assertEquals("131.80", created.get("price_total").getAsBigDecimal().setScale(2).toString());
    }

    // A row of my orders opens its detail.

    @Test
    public void myOrdersRowOpensItsDetailAndShowsItsNewStateOnReturn() {
        FragmentMyordersBinding binding = myOrders();
        final FragmentMyOrdersVM vm = binding.getViewModel();
        final ListView list = binding.ptrListView;
        // List rows exist only after the ListView has been laid out, so the test waits for a child
        // before clicking one.
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity activity = (Activity) list.getContext();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityMyOrderDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(12L, detail.getLongExtra(ActivityMyOrderDetail.EXTRA_ORDER_ID, 0));
        // Changes order 12 in the Store while its detail would be open, as if it had been
        // cancelled there.
        Store.get("orders", 12, null).addProperty("state", 5);
        // A cancelled result with no data is enough to make the list reload; the first row must
        // then show the state now stored.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_CANCELED, null);
        TestServer.idleUntil(() -> vm.refreshComplate.get());
        assertEquals("已取消", text(vm.getAdapter().getView(0, null, list).findViewById(cn.jalmetia.yilian.R.id.order_state)));
    }
}
