/*
 * Loads the user's addresses with GetAddresses, maps them to AddressModels and puts them into one
 * shared list adapter. LoadingViewModel tracks the loading, error and empty states, and
 * refreshComplate shows whether a load has ended. Each row routes its clicks to onRowClick by view
 * id. Delete and set-default run a use case and reload on success; edit opens the edit screen; a
 * plain row tap returns the address only when the screen was started for a result.
 */
package cn.jalmetia.yilian.app.templatetab.view.address.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import cn.jalmetia.yilian.BR;
import cn.jalmetia.yilian.ItemAddressListBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.AddressModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.address.ActivityAddressEdit;
import cn.jalmetia.yilian.app.viewmodel.ErrorToastSubscriber;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.user.DestroyAddress;
import cn.jalmetia.yilian.core.domain.interactor.user.GetAddresses;
import cn.jalmetia.yilian.core.domain.interactor.user.SetDefaultAddress;
import cn.jalmetia.yilian.core.domain.model.Address;

import java.util.List;

import rx.Subscriber;

/** The address list: loads the user's addresses into the list adapter; its rows edit, delete, set the default or are picked. */
public class ActivityAddressListVM extends LoadingViewModel {
    /**
     * False while a load runs, and set true when it ends with either data or an error.
     */
    public final ObservableBoolean refreshComplate = new ObservableBoolean(false);
    /**
     * One adapter instance for the screen's lifetime; each successful load replaces its items
     * rather than building a new adapter.
     */
    private final ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>> adapter =
            new ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>>(new CommonListAdapter<AddressModel, ItemAddressListBinding>(R.layout.item_address_list, BR.address) {
                @Override
                protected void onBind(ItemAddressListBinding binding, final AddressModel address, int position) {
                    // One listener per row is shared by four views; onRowClick tells them apart by
                    // the clicked view's id and uses the address bound to that row.
                    View.OnClickListener click = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRowClick(v.getId(), address);
                        }
                    };
                    binding.layout.setOnClickListener(click);
                    binding.cbLayout.setOnClickListener(click);
                    binding.tvEdit.setOnClickListener(click);
                    binding.tvDelete.setOnClickListener(click);
                }
            });
    /**
     * One GetAddresses is reused for every refresh.
     */
    private final GetAddresses getAddresses = new GetAddresses();
    private final Activity activity;

    public ActivityAddressListVM(Activity activity) {
        this.activity = activity;
    }

    public ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>> getAdapter() {
        return adapter;
    }

    /**
     * Retry is the same full reload as a pull or onResume.
     */
    @Override
    protected void retry() {
        refresh();
    }

    public void refresh() {
        // The flag is cleared and the loading state started before the request, so both show
        // loading while it runs.
        refreshComplate.set(false);
        onLoadStart();
        getAddresses.execute(new Subscriber<List<Address>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The flag is set on failure too, so the refresh indicator never stays on.
                refreshComplate.set(true);
                onLoadError();
            }

            @Override
            public void onNext(List<Address> addresses) {
                // The items are replaced before onLoadFinish, so the list is already current when
                // the loaded state shows.
                adapter.get().setItems(AddressModelDataMapper.transform(addresses));
                refreshComplate.set(true);
                // An empty result passes true, letting LoadingViewModel show its empty state; for
                // example, zero addresses gives onLoadFinish(true).
                onLoadFinish(addresses.isEmpty());
            }
        });
    }

    /** 编辑 opens the address, 删除 destroys it, the default box makes it the default; a row tapped when the list was opened to pick one is returned. */
    private void onRowClick(int viewId, AddressModel address) {
        // Edit passes the row's AddressModel under EXTRA_ADDRESS, so the edit screen updates it
        // instead of creating a new one.
        if (viewId == R.id.tv_edit) {
            activity.startActivity(new Intent(activity, ActivityAddressEdit.class).putExtra(ActivityAddressEdit.EXTRA_ADDRESS, address));
        } else if (viewId == R.id.tv_delete || viewId == R.id.cbLayout) {
            // Delete and the default box share one path and differ only in the use case, both
            // keyed by the address id.
            UseCase action = viewId == R.id.tv_delete ? new DestroyAddress(address.getId()) : new SetDefaultAddress(address.getId());
            action.execute(new ErrorToastSubscriber<Address>(activity) {
                @Override
                public void onNext(Address changed) {
                    // Success reloads the whole list, so the deleted row disappears or the new
                    // default shows.
                    refresh();
                }
            });
        } else if (activity.getCallingActivity() != null) {
            // The address goes back under the same EXTRA_ADDRESS key. A row tap when the screen
            // was not started for a result falls through and does nothing.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(ActivityAddressEdit.EXTRA_ADDRESS, address));
            activity.finish();
        }
    }
}
