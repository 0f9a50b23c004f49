package cn.jalmetia.yilian.app.templatetab.model;

/** One key/value property row of a product. */
public class ProductPropModel {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ProductPropModel() {
    }

    public ProductPropModel(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
