/*
 * Exercises the address list and editor, user info, nickname and email editing, and registration
 * with a verify-code countdown under Robolectric, reading each screen's data binding from its
 * content view. A test builds an activity, waits with TestServer.idleUntil on a Callable until a
 * view-model flag, a text, a toast or isFinishing shows the asynchronous work has returned, then
 * checks the views or the Store rows. Flows that cross screens take the intent recorded by the
 * activity's shadow, build the next activity from it, and pause then resume the first controller
 * before waiting for its refreshed data. setUp calls TestServer.reset before every test.
 */
package cn.jalmetia.yilian.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.jalmetia.yilian.ActivityAddressEditBinding;
import cn.jalmetia.yilian.ActivityAddressListBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.TestServer;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.ActivityAddressEdit;
import cn.jalmetia.yilian.app.templatetab.view.address.ActivityAddressList;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressListVM;
import cn.jalmetia.yilian.app.templatetab.view.user.ActivityModifyEmail;
import cn.jalmetia.yilian.app.templatetab.view.user.ActivityModifyNickname;
import cn.jalmetia.yilian.app.templatetab.view.user.ActivityRegist;
import cn.jalmetia.yilian.app.templatetab.view.user.ActivityUserinfo;
import cn.jalmetia.yilian.databinding.ActivityModifyEmailBinding;
import cn.jalmetia.yilian.databinding.ActivityModifyNicknameBinding;
import cn.jalmetia.yilian.databinding.ActivityRegistBinding;
import cn.jalmetia.yilian.stubs.Store;

@RunWith(RobolectricTestRunner.class)
public class UserAreaTest {
    @Before
    public void setUp() {
        TestServer.reset();
    }

    private static <B extends ViewDataBinding> B binding(Activity activity) {
        // The first child of android.R.id.content is the inflated layout root, and the generic
        // return lets each caller assign it to the binding class it expects.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Opens the address list, waits for its first refresh and checks the loading indicator is off
     * by then, returning the view model that the tests query through its adapter.
     */
    private static ActivityAddressListVM loadAddressList() {
        ActivityAddressListBinding binding = binding(Robolectric.buildActivity(ActivityAddressList.class).setup().get());
        final ActivityAddressListVM vm = binding.getViewModel();
        TestServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return vm.refreshComplate.get();
            }
        });
        assertFalse(vm.showLoading.get());
        return vm;
    }

    @Test
    public void addressListShowsTheUsersAddresses() {
        ActivityAddressListVM vm = loadAddressList();
        // Two addresses are expected; row 0 is built through the adapter into a detached parent,
        // so its views reflect the adapter data alone.
        assertEquals(2, vm.getAdapter().get().getCount());
        assertFalse(vm.showEmpty.get());
        View row = vm.getAdapter().get().getView(0, null, new android.widget.FrameLayout(RuntimeEnvironment.getApplication()));
        assertNotNull(row.findViewById(R.id.tv_edit));
        ViewGroup lines = row.findViewById(R.id.layout);
        assertEquals("收货人：张三", ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals("云南省 昆明市 五华区 人民中路 1 号", ((TextView) lines.getChildAt(2)).getText().toString());
        assertTrue(((CheckBox) ((ViewGroup) row.findViewById(R.id.cbLayout)).getChildAt(0)).isChecked());
    }

    @Test
    public void emptyAddressListShowsTheEmptyState() {
        // Clearing the table before the screen opens makes the first load return no rows.
        Store.table("addresses").clear();
        ActivityAddressListVM vm = loadAddressList();
        assertEquals(0, vm.getAdapter().get().getCount());
        assertTrue(vm.showEmpty.get());
    }

    @Test
    public void addressEditShowsTheAddressAndItsRegion() {
        // The address travels as an intent extra, and the fields are checked with no wait; tvSsh
        // joins province, city and area with single spaces.
        AddressModel address = new AddressModel();
        address.setName("张三");
        address.setProvince("云南省");
        address.setCity("昆明市");
        address.setArea("五华区");
        address.setIsDefault(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAddressEdit.class)
                .putExtra(ActivityAddressEdit.EXTRA_ADDRESS, address);
        ActivityAddressEditBinding binding = binding(Robolectric.buildActivity(ActivityAddressEdit.class, intent).setup().get());
        assertEquals("张三", binding.etName.getText().toString());
        assertEquals("云南省 昆明市 五华区", binding.tvSsh.getText().toString());
        assertTrue(binding.defaultSwitch.isChecked());
    }

    @Test
    public void newAddressShowsTheRegionPrompt() {
        // With no address extra, tvSsh shows the region prompt and the default switch is off.
        ActivityAddressEditBinding binding = binding(Robolectric.buildActivity(ActivityAddressEdit.class).setup().get());
        assertEquals("请选择省市区", binding.tvSsh.getText().toString());
        assertFalse(binding.defaultSwitch.isChecked());
    }

    @Test
    public void userInfoShowsTheProfile() {
        final Activity activity = Robolectric.buildActivity(ActivityUserinfo.class).setup().get();
        // The nickname text is child 0 of the layout_nickName row and stays empty until the
        // profile arrives, so the wait tests its length.
        final TextView nickname = (TextView) ((ViewGroup) activity.findViewById(R.id.layout_nickName)).getChildAt(0);
        TestServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return nickname.getText().length() > 0;
            }
        });
        assertEquals("小易", nickname.getText().toString());
        assertEquals("13800138000", ((TextView) ((ViewGroup) activity.findViewById(R.id.layout_cellphone)).getChildAt(0)).getText().toString());
        assertEquals("xiaoyi@example.com", ((TextView) ((ViewGroup) activity.findViewById(R.id.layout_email)).getChildAt(0)).getText().toString());
    }

    @Test
    public void modifyScreensShowTheCurrentNicknameAndEmail() {
        // Both screens are built before one shared wait, which ends only when both fields have
        // text.
        final ActivityModifyNicknameBinding nickname = binding(Robolectric.buildActivity(ActivityModifyNickname.class).setup().get());
        final ActivityModifyEmailBinding email = binding(Robolectric.buildActivity(ActivityModifyEmail.class).setup().get());
        TestServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return nickname.textNickName.getText().length() > 0 && email.textEmail.getText().length() > 0;
            }
        });
        assertEquals("小易", nickname.textNickName.getText().toString());
        assertEquals("xiaoyi@example.com", email.textEmail.getText().toString());
    }

    /**
     * Types the number and presses the code button; the outcome arrives later, so callers wait on
     * the button state, its label or a toast.
     */
    private static void requestCode(final ActivityRegistBinding binding, String cellphone) {
        binding.etPhone.setText(cellphone);
        binding.btnGetVerifyCode.performClick();
    }

    @Test
    public void verifyCodeCountsDownAndReenablesTheButton() {
        final ActivityRegistBinding binding = binding(Robolectric.buildActivity(ActivityRegist.class).setup().get());
        // Reused to show the first request starts the countdown and that a second request is
        // accepted after it ends.
        Callable<Boolean> disabled = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !binding.btnGetVerifyCode.isEnabled();
            }
        };
        requestCode(binding, "13800138000");
        TestServer.idleUntil(disabled);
        assertEquals("60秒后重新获取", binding.btnGetVerifyCode.getText().toString());
        assertNotNull(Store.find("verify_codes", "cellphone", "13800138000"));
        // Advancing the main looper 61 seconds, one past the 60 shown in the label, runs the whole
        // countdown, so the button is enabled with its original label.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(binding.btnGetVerifyCode.isEnabled());
        assertEquals("获取验证码", binding.btnGetVerifyCode.getText().toString());
        requestCode(binding, "13800138000");
        TestServer.idleUntil(disabled);
    }

    @Test
    public void refusedCellphoneStartsNoCountdown() {
        final ActivityRegistBinding binding = binding(Robolectric.buildActivity(ActivityRegist.class).setup().get());
        // A five-digit number is refused: a toast appears, the button stays enabled,
        // startCountDown is still 0 and no verify_codes row is written.
        requestCode(binding, "12345");
        TestServer.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals("手机号码格式不符合要求", ShadowToast.getTextOfLatestToast());
        assertTrue(binding.btnGetVerifyCode.isEnabled());
        assertEquals(0, binding.getViewModel().startCountDown.get());
        assertNull(Store.find("verify_codes", "cellphone", "12345"));
    }

    // 保存 on modify nickname / email, 注册, the user info rows.

    private static Callable<Boolean> hasText(final TextView view, final String text) {
        // Compares the whole text, so a partly filled field does not end the wait.
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getText().toString().equals(text);
            }
        };
    }

    private static Callable<Boolean> finishing(final Activity activity) {
        // Ends a wait once finish has been called; the save and register flows finish their screen
        // on success.
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    /**
     * ShadowToast reports null until a toast appears, so this condition ends a wait at the first
     * toast.
     */
    private static final Callable<Boolean> TOAST_SHOWN = new Callable<Boolean>() {
        @Override
        public Boolean call() {
            return ShadowToast.getTextOfLatestToast() != null;
        }
    };

    private static String sessionUser(String field) {
        // Reads one field of the users row with id 1 as a string; the nickname and email saves are
        // checked against this row.
        return Store.find("users", "id", 1).get(field).getAsString();
    }

    @Test
    public void modifyNicknameClearsTheFieldAndSavesTheNickname() {
        Activity activity = Robolectric.buildActivity(ActivityModifyNickname.class).setup().get();
        ActivityModifyNicknameBinding binding = binding(activity);
        TestServer.idleUntil(hasText(binding.textNickName, "小易"));
        // The clear button empties the field at once, with no wait; the new nickname is then saved
        // and the wait ends when the screen finishes.
        binding.clear.performClick();
        assertEquals("", binding.textNickName.getText().toString());
        binding.textNickName.setText("新昵称");
        binding.save.performClick();
        TestServer.idleUntil(finishing(activity));
        assertEquals("新昵称", sessionUser("nickname"));
    }

    @Test
    public void modifyEmailShowsTheRefusalThenSavesTheEmail() {
        Activity activity = Robolectric.buildActivity(ActivityModifyEmail.class).setup().get();
        ActivityModifyEmailBinding binding = binding(activity);
        TestServer.idleUntil(hasText(binding.textEmail, "xiaoyi@example.com"));
        // A value with no "@" is refused with a toast and the screen stays open; a valid one then
        // saves and finishes it, and the nickname must be left unchanged.
        binding.textEmail.setText("xiaoyi.example.com");
        binding.save.performClick();
        TestServer.idleUntil(TOAST_SHOWN);
        assertEquals("Email格式不符合要求", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        binding.textEmail.setText("new@example.com");
        binding.save.performClick();
        TestServer.idleUntil(finishing(activity));
        assertEquals("new@example.com", sessionUser("email"));
        assertEquals("小易", sessionUser("nickname"));
    }

    @Test
    public void registerShowsTheRefusalThenMakesTheAccount() {
        Activity activity = Robolectric.buildActivity(ActivityRegist.class).setup().get();
        ActivityRegistBinding binding = binding(activity);
        // A code is requested first so a verify_codes row exists; the label wait shows the
        // countdown started.
        requestCode(binding, "13900139000");
        TestServer.idleUntil(hasText(binding.btnGetVerifyCode, "60秒后重新获取"));
        binding.etPassword.setText("secret1");
        binding.etVerifyCode.setText("wrong");
        binding.btnRegist.performClick();
        TestServer.idleUntil(TOAST_SHOWN);
        assertEquals("手机验证码错误", ShadowToast.getTextOfLatestToast());
        // After the wrong code is refused, the real code is read from the Store row; registering
        // then finishes the screen and writes a users row holding the typed password.
        binding.etVerifyCode.setText(Store.find("verify_codes", "cellphone", "13900139000").get("code").getAsString());
        binding.btnRegist.performClick();
        TestServer.idleUntil(finishing(activity));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", Store.find("users", "cellphone", "13900139000").get("password").getAsString());
    }

    @Test
    public void userInfoRowsOpenTheModifyScreensAndShowTheSavedValuesOnReturn() {
        // The controller is kept so the same activity can be paused and resumed later.
        ActivityController<ActivityUserinfo> controller = Robolectric.buildActivity(ActivityUserinfo.class).setup();
        Activity activity = controller.get();
        TextView nickname = (TextView) ((ViewGroup) activity.findViewById(R.id.layout_nickName)).getChildAt(0);
        TestServer.idleUntil(hasText(nickname, "小易"));
        activity.findViewById(R.id.layout_nickName).performClick();
        // Each row click starts the matching modify screen, and getNextStartedActivity consumes
        // one intent per call, so the two checks follow click order.
        assertEquals(ActivityModifyNickname.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.layout_email).performClick();
        assertEquals(ActivityModifyEmail.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The Store row is changed directly, and after pause and resume the screen must show the
        // new nickname.
        Store.find("users", "id", 1).addProperty("nickname", "新昵称");
        controller.pause().resume();
        TestServer.idleUntil(hasText(nickname, "新昵称"));
    }

    // Address actions: list rows, save, region picker.

    private static ActivityAddressListVM loaded(Activity list) {
        // Unlike loadAddressList, this does not check showLoading.
        ActivityAddressListVM vm = ((ActivityAddressListBinding) binding(list)).getViewModel();
        TestServer.idleUntil(() -> vm.refreshComplate.get());
        return vm;
    }

    private static View row(ActivityAddressListVM vm, int position, int id) {
        // Builds the row at position through the adapter and returns its child with the given id,
        // so clicks reach the handlers bound on that fresh row.
        return vm.getAdapter().get().getView(position, null, new android.widget.FrameLayout(RuntimeEnvironment.getApplication())).findViewById(id);
    }

    private static void save(ActivityAddressEditBinding binding) {
        // The save action is the view with id save inside the toolbar held by toolbarVM.
        binding.toolbarVM.toolbar.findViewById(R.id.save).performClick();
    }

    @Test
    public void editFromTheListSavesTheChangeAndTheListShowsIt() {
        ActivityController<ActivityAddressList> list = Robolectric.buildActivity(ActivityAddressList.class).setup();
        ActivityAddressListVM vm = loaded(list.get());
        // Edit on row 1 records an intent that is replayed into a new editor activity, while the
        // list is paused as it would be behind another screen.
        row(vm, 1, R.id.tv_edit).performClick();
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        list.pause();
        Activity edit = Robolectric.buildActivity(ActivityAddressEdit.class, intent).setup().get();
        ActivityAddressEditBinding binding = binding(edit);
        assertEquals("李四", binding.etName.getText().toString());
        binding.etName.setText("李小四");
        save(binding);
        TestServer.idleUntil(edit::isFinishing);
        list.resume();
        // The name check keeps the wait going until the reloaded data holds the edited name at
        // index 1, not merely until some refresh has finished.
        TestServer.idleUntil(() -> vm.refreshComplate.get() && "李小四".equals(vm.getAdapter().get().getItem(1).getName()));
    }

    @Test
    public void deleteDestroysTheAddressAndReloads() {
        ActivityAddressListVM vm = loaded(Robolectric.buildActivity(ActivityAddressList.class).setup().get());
        // Deleting row 0 removes the Store row with id 1 and leaves one item in the list.
        row(vm, 0, R.id.tv_delete).performClick();
        TestServer.idleUntil(() -> vm.getAdapter().get().getCount() == 1);
        assertNull(Store.find("addresses", "id", 1));
    }

    @Test
    public void defaultBoxMakesTheOnlyDefault() {
        ActivityAddressListVM vm = loaded(Robolectric.buildActivity(ActivityAddressList.class).setup().get());
        // Clicking row 1's checkbox container makes it the default; both rows are rebuilt
        // afterwards so row 0 must be unchecked and row 1 checked.
        row(vm, 1, R.id.cbLayout).performClick();
        TestServer.idleUntil(() -> vm.getAdapter().get().getItem(1).getIsDefault().get());
        assertFalse(((CheckBox) ((ViewGroup) row(vm, 0, R.id.cbLayout)).getChildAt(0)).isChecked());
        assertTrue(((CheckBox) ((ViewGroup) row(vm, 1, R.id.cbLayout)).getChildAt(0)).isChecked());
    }

    @Test
    public void addOpensABlankAddressCreatedInThePickedRegionAndListed() {
        ActivityController<ActivityAddressList> list = Robolectric.buildActivity(ActivityAddressList.class).setup();
        ActivityAddressListVM vm = loaded(list.get());
        ((ActivityAddressListBinding) binding(list.get())).toolbarVM.toolbar.findViewById(R.id.add).performClick();
        // The intent started by the toolbar's add action opens an editor whose fields start blank.
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        list.pause();
        Activity edit = Robolectric.buildActivity(ActivityAddressEdit.class, intent).setup().get();
        ActivityAddressEditBinding binding = binding(edit);
        assertEquals("", binding.etName.getText().toString());
        binding.etName.setText("赵六");
        binding.etPhone.setText("13600136000");
        binding.etAddress.setText("天河路 2 号");
        binding.tvSsh.performClick();
        // The region picker shows one dialog per level; items 1, 0 and 1 are clicked in turn, each
        // click opening the next dialog, and the three picks produce the region text checked
        // below.
        for (int item : new int[] {1, 0, 1}) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        }
        assertEquals("广东省 广州市 天河区", binding.tvSsh.getText().toString());
        save(binding);
        TestServer.idleUntil(edit::isFinishing);
        // The new Store row keeps the picked area, and after resume the list shows three rows with
        // the new address last.
        assertEquals("天河区", Store.find("addresses", "name", "赵六").get("area").getAsString());
        list.resume();
        TestServer.idleUntil(() -> vm.refreshComplate.get() && vm.getAdapter().get().getCount() == 3);
        assertEquals("赵六", vm.getAdapter().get().getItem(2).getName());
    }

    @Test
    public void refusedAddressShowsTheMessageAndStays() {
        // An editor opened with no address and empty fields refuses to save with a toast and stays
        // open.
        Activity edit = Robolectric.buildActivity(ActivityAddressEdit.class).setup().get();
        save(binding(edit));
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("收货地址不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
