/*
 * Copies the domain Address field by field into a new AddressModel. A list overload maps each
 * element in order into a fresh ArrayList.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.core.domain.model.Address;

import java.util.ArrayList;
import java.util.List;

/** Maps the domain model Address to the app's AddressModel. */
public class AddressModelDataMapper {
    /**
     * Every call builds a new AddressModel, so changing the result never touches the domain
     * Address.
     */
    public static AddressModel transform(Address address) {
        AddressModel model = new AddressModel();
        model.setId(address.id);
        model.setName(address.name);
        model.setCellphone(address.cellphone);
        model.setProvinceCode(address.provinceCode);
        model.setCityCode(address.cityCode);
        model.setAreaCode(address.areaCode);
        model.setProvince(address.province);
        model.setCity(address.city);
        model.setArea(address.area);
        model.setAddress(address.address);
        // The default flag is copied as is; nothing here checks that only one address in a list is
        // the default.
        model.setIsDefault(address.isDefault);
        return model;
    }

    /**
     * Keeps input order, and an empty input gives an empty list.
     */
    public static List<AddressModel> transform(List<Address> addresses) {
        List<AddressModel> list = new ArrayList<>();
        for (Address address : addresses) {
            list.add(transform(address));
        }
        return list;
    }
}
