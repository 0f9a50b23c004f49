/*
 * Copies a domain Supply into a new SupplyModel, covering both the shared supply/demand fields and
 * the supply-only brand, limit, type, origin and company fields.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.SupplyModel;
import cn.jalmetia.yilian.core.domain.model.Supply;

/** Maps the domain model Supply to the app model SupplyModel. */
public class SupplyModelDataMapper {
    /**
     * Dates stay Date objects, and the price stays a String alongside hasPrice; no formatting
     * happens here.
     */
    public static SupplyModel transform(Supply supply) {
        SupplyModel model = new SupplyModel();
        model.setTitle(supply.title);
        model.setPrice(supply.price);
        model.setHasPrice(supply.hasPrice);
        model.setQuantity(supply.quantity);
        // The minimum order is copied into limit, which SupplyModel shows under its own label.
        model.setLimit(supply.limit);
        model.setProductType(supply.productType);
        model.setProductSpec(supply.productSpec);
        model.setBrand(supply.brand);
        model.setProduceLocation(supply.produceLocation);
        model.setCompanyName(supply.companyName);
        model.setCompanyAddress(supply.companyAddress);
        model.setCompanySite(supply.companySite);
        model.setTelephone(supply.telephone);
        model.setContact(supply.contact);
        model.setCellphone(supply.cellphone);
        model.setReleasedAt(supply.releasedAt);
        model.setAvailableTo(supply.availableTo);
        model.setContentUrl(supply.contentUrl);
        return model;
    }
}
