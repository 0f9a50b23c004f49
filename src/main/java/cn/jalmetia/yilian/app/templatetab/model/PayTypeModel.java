package cn.jalmetia.yilian.app.templatetab.model;

/** A way to pay, as the pay screen lists it. */
public class PayTypeModel {
    /**
     * Plain holder: id defaults to 0 and name to null until set.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
