/*
 * Builds domain Address objects from parsed AddressEntity data, one at a time or as a list. The
 * list form calls the single form for each element in order, so both always produce the same
 * conversion.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.AddressEntity;
import cn.jalmetia.yilian.core.domain.model.Address;

import java.util.ArrayList;
import java.util.List;

/** Maps AddressEntity (server data) to the domain model Address. */
public class AddressEntityDataMapper {
    public static Address transform(AddressEntity entity) {
        Address address = new Address();
        address.id = entity.id;
        address.name = entity.name;
        address.cellphone = entity.cellphone;
        address.provinceCode = entity.provinceCode;
        address.cityCode = entity.cityCode;
        address.areaCode = entity.areaCode;
        address.province = entity.province;
        address.city = entity.city;
        address.area = entity.area;
        address.address = entity.address;
        // The int flag becomes a boolean. Only 1 gives true; 0, 2 or any other value gives false.
        address.isDefault = entity.isDefault == 1;
        return address;
    }

    /**
     * The result is a new list of the same size and order. An empty input gives an empty list, and
     * a null input throws NullPointerException at the loop.
     */
    public static List<Address> transform(List<AddressEntity> entities) {
        List<Address> list = new ArrayList<>();
        for (AddressEntity entity : entities) {
            list.add(transform(entity));
        }
        return list;
    }
}
