package cn.jalmetia.yilian.app.templatetab.view.product.viewmodel;

/** The products whose name matches the keyword. */
public class ActivityProductSearchResultVM extends ProductListVM {
    /**
     * The keyword may be null; ProductListVM stores it unchanged.
     */
    public ActivityProductSearchResultVM(String keyword) {
        super(keyword);
    }
}
