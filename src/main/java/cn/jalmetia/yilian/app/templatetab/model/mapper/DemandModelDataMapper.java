/*
 * Copies the domain Demand field by field into a new DemandModel. The shared fields go through the
 * SupplyDemandModel setters, and the demand-only ones (purchase, usage, production, packaging and
 * supply details) go through DemandModel's own setters.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.DemandModel;
import cn.jalmetia.yilian.core.domain.model.Demand;

/** Maps the domain model Demand to the app model DemandModel. */
public class DemandModelDataMapper {
    public static DemandModel transform(Demand demand) {
        DemandModel model = new DemandModel();
        model.setTitle(demand.title);
        model.setPrice(demand.price);
        // Price and hasPrice are copied independently, so what a view shows depends on both values
        // as they came from the domain object.
        model.setHasPrice(demand.hasPrice);
        model.setQuantity(demand.quantity);
        model.setPurchaseType(demand.purchaseType);
        model.setPurchaseLocation(demand.purchaseLocation);
        model.setProductSpec(demand.productSpec);
        model.setProductUsage(demand.productUsage);
        model.setProduceMethod(demand.produceMethod);
        model.setProduceTechnic(demand.produceTechnic);
        model.setPackageDesc(demand.packageDesc);
        model.setSupplyAt(demand.supplyAt);
        model.setSupplyAddress(demand.supplyAddress);
        model.setLocation(demand.location);
        model.setTelephone(demand.telephone);
        model.setContact(demand.contact);
        model.setCellphone(demand.cellphone);
        model.setReleasedAt(demand.releasedAt);
        // The dates are passed on as Date objects, not formatted, unlike the news and order
        // mappers.
        model.setAvailableTo(demand.availableTo);
        model.setContentUrl(demand.contentUrl);
        return model;
    }
}
