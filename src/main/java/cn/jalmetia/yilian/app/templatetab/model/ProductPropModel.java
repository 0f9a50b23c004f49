/*
 * A key/value pair set once through the constructor; there are no setters, so after construction
 * the pair can only be read.
 */
package cn.jalmetia.yilian.app.templatetab.model;

/** One key/value property row of a product. */
public class ProductPropModel {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public ProductPropModel(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
