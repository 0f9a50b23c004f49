/*
 * Copies a parsed SupplyEntity into a new domain Supply field by field, without converting
 * anything. Fields the JSON lacked keep their Java defaults: null for text and Date fields, 0 for
 * quantity and limit, and false for hasPrice.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.SupplyEntity;
import cn.jalmetia.yilian.core.domain.model.Supply;

/** Maps SupplyEntity (server data) to the domain model Supply. */
public class SupplyEntityDataMapper {
    /**
     * The Date objects are shared with the entity, not copied. A field added to both classes has
     * to be added here too, or it stays at its default.
     */
    public static Supply transform(SupplyEntity entity) {
        Supply supply = new Supply();
        supply.id = entity.id;
        supply.title = entity.title;
        supply.price = entity.price;
        supply.hasPrice = entity.hasPrice;
        supply.quantity = entity.quantity;
        supply.limit = entity.limit;
        supply.productType = entity.productType;
        supply.productSpec = entity.productSpec;
        supply.brand = entity.brand;
        supply.produceLocation = entity.produceLocation;
        supply.companyName = entity.companyName;
        supply.companyAddress = entity.companyAddress;
        supply.companySite = entity.companySite;
        supply.telephone = entity.telephone;
        supply.contact = entity.contact;
        supply.cellphone = entity.cellphone;
        supply.releasedAt = entity.releasedAt;
        supply.availableTo = entity.availableTo;
        supply.contentUrl = entity.contentUrl;
        return supply;
    }
}
