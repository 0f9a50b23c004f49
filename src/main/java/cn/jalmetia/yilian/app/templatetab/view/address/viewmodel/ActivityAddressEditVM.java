package cn.jalmetia.yilian.app.templatetab.view.address.viewmodel;

import android.databinding.ObservableField;

import cn.jalmetia.yilian.app.templatetab.model.AddressModel;

/** The address edit form: the address being edited, or a blank one for a new address. */
public class ActivityAddressEditVM {
    private final ObservableField<AddressModel> addressMode = new ObservableField<>();

    public ActivityAddressEditVM(AddressModel address) {
        addressMode.set(address == null ? new AddressModel() : address);
    }

    public ObservableField<AddressModel> getAddressMode() {
        return addressMode;
    }
}
