/*
 * Holds an order's header fields, totals, consignee, address and line items. It computes nothing.
 * priceTotal, numTotal and addressDetail are stored as set and are not derived from items or
 * addressModel, so whoever fills the model must keep them consistent.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.math.BigDecimal;
import java.util.List;

/** An order or a checkout preview: its items, totals, state and delivery address. */
public class OrderModel {
    private long id;
    private String code;
    /**
     * state and stateDesc are set separately; changing one does not update the other.
     */
    private int state;
    private String stateDesc;
    private String createTime;
    private String payTypeString;
    /**
     * The money amounts are BigDecimal and stay null until set.
     */
    private BigDecimal priceTotal;
    private BigDecimal freight;
    /**
     * numTotal is not recounted from the items' num values.
     */
    private int numTotal;
    private String consigneeName;
    /**
     * addressDetail is a separate string from addressModel; setting one does not update the other.
     */
    private String addressDetail;
    private AddressModel addressModel;
    /**
     * The setter stores the given list reference, not a copy, and the getter returns that same
     * reference. It is null if never set.
     */
    private List<OrderItemModel> items;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTypeString() {
        return payTypeString;
    }

    public void setPayTypeString(String payTypeString) {
        this.payTypeString = payTypeString;
    }

    public BigDecimal getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(BigDecimal priceTotal) {
        this.priceTotal = priceTotal;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public int getNumTotal() {
        return numTotal;
    }

    public void setNumTotal(int numTotal) {
        this.numTotal = numTotal;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public List<OrderItemModel> getItems() {
        return items;
    }

    public void setItems(List<OrderItemModel> items) {
        this.items = items;
    }
}
