/*
 * Copies a parsed DemandEntity into a new domain Demand field by field, converting nothing. A
 * field that the JSON lacked stays at its Java default, such as null for the String and Date
 * fields, 0 for quantity and false for hasPrice.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.DemandEntity;
import cn.jalmetia.yilian.core.domain.model.Demand;

/** Maps DemandEntity (server data) to the domain model Demand. */
public class DemandEntityDataMapper {
    /**
     * The Date objects are shared with the entity rather than copied, so changing one through the
     * Demand also changes the entity's. A field added to both classes has to be added here too, or
     * it stays at its default.
     */
    public static Demand transform(DemandEntity entity) {
        Demand demand = new Demand();
        demand.id = entity.id;
        demand.title = entity.title;
        demand.price = entity.price;
        demand.hasPrice = entity.hasPrice;
        demand.quantity = entity.quantity;
        demand.purchaseType = entity.purchaseType;
        demand.purchaseLocation = entity.purchaseLocation;
        demand.productSpec = entity.productSpec;
        demand.productUsage = entity.productUsage;
        demand.produceMethod = entity.produceMethod;
        demand.produceTechnic = entity.produceTechnic;
        demand.packageDesc = entity.packageDesc;
        demand.supplyAt = entity.supplyAt;
        demand.supplyAddress = entity.supplyAddress;
        demand.location = entity.location;
        demand.telephone = entity.telephone;
        demand.contact = entity.contact;
        demand.cellphone = entity.cellphone;
        demand.releasedAt = entity.releasedAt;
        demand.availableTo = entity.availableTo;
        demand.contentUrl = entity.contentUrl;
        return demand;
    }
}
