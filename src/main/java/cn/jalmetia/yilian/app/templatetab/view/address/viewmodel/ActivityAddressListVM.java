package cn.jalmetia.yilian.app.templatetab.view.address.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import cn.jalmetia.yilian.BR;
import cn.jalmetia.yilian.ItemAddressListBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.AddressModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.user.GetAddresses;
import cn.jalmetia.yilian.core.domain.model.Address;

import java.util.List;

import rx.Subscriber;

/** The address list: loads the user's addresses into the list adapter. */
public class ActivityAddressListVM extends LoadingViewModel {
    public final ObservableBoolean refreshComplate = new ObservableBoolean(false);
    private final ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>> adapter =
            new ObservableField<>(new CommonListAdapter<AddressModel, ItemAddressListBinding>(R.layout.item_address_list, BR.address));
    private final GetAddresses getAddresses = new GetAddresses();

    public ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>> getAdapter() {
        return adapter;
    }

    @Override
    protected void retry() {
        refresh();
    }

    public void refresh() {
        refreshComplate.set(false);
        onLoadStart();
        getAddresses.execute(new Subscriber<List<Address>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                refreshComplate.set(true);
                onLoadError();
            }

            @Override
            public void onNext(List<Address> addresses) {
                adapter.get().setItems(AddressModelDataMapper.transform(addresses));
                refreshComplate.set(true);
                onLoadFinish(addresses.isEmpty());
            }
        });
    }
}
