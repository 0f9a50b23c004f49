package cn.jalmetia.yilian.app.templatetab.view.address.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.viewmodel.ErrorToastSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.user.CreateAddress;
import cn.jalmetia.yilian.core.domain.interactor.user.UpdateAddress;
import cn.jalmetia.yilian.core.domain.model.Address;

/** The address edit form: the address being edited, or a blank one for a new address; saves it and closes the screen. */
public class ActivityAddressEditVM {
    private final ObservableField<AddressModel> addressMode = new ObservableField<>();
    private final Activity activity;

    public ActivityAddressEditVM(Activity activity, AddressModel address) {
        this.activity = activity;
        // Null means a new address: a blank model, which save creates when its id is 0.
        addressMode.set(address == null ? new AddressModel() : address);
    }

    public ObservableField<AddressModel> getAddressMode() {
        return addressMode;
    }

    /** The picked province, city and area (codes and names, in that order). */
    public void setRegion(String[] codes, String[] names) {
        AddressModel model = addressMode.get();
        // Both arrays need at least three entries, province first; fewer throws
        // ArrayIndexOutOfBoundsException.
        model.setProvinceCode(codes[0]);
        model.setCityCode(codes[1]);
        model.setAreaCode(codes[2]);
        model.setProvince(names[0]);
        model.setCity(names[1]);
        model.setArea(names[2]);
    }

    /** Creates the new address or updates the opened one with the form's values; closes the screen once the server accepts. */
    public void save(String name, String cellphone, String detail, boolean isDefault) {
        AddressModel model = addressMode.get();
        // The region codes come from the model, not the form. The region names are not sent.
        Address address = new Address();
        address.id = model.getId();
        address.name = name;
        address.cellphone = cellphone;
        address.provinceCode = model.getProvinceCode();
        address.cityCode = model.getCityCode();
        address.areaCode = model.getAreaCode();
        address.address = detail;
        address.isDefault = isDefault;
        // Id 0 means the address is not on the server yet, so it is created; any other id is
        // updated.
        UseCase save = address.id == 0 ? new CreateAddress(address) : new UpdateAddress(address);
        save.execute(new ErrorToastSubscriber<Address>(activity) {
            @Override
            public void onNext(Address saved) {
                activity.finish();
            }
        });
    }
}
