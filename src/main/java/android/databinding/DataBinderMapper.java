/*
 * Maps layouts to binding classes and back, using three lookups. getLayoutId turns a root view's
 * tag string into a layout id. getDataBinder turns that id plus a view into a binding by calling
 * the layout's static bind method. convertBrIdToString turns a BR variable id back into its name
 * through InnerBrLookup. The class holds no state beyond constant tables. The two switches list
 * the same forty layouts in the same order, and the lookup table is indexed by the values in BR,
 * so each table must change together with its partner.
 */
package android.databinding;

/** Maps layouts to their binding classes, as the data binding compiler would generate it. */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Returns a new binding for a single-root view and passes the component through unchanged. For
     * any id not listed, including 0 from an unknown tag, the switch falls through and the method
     * returns null.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // The case labels are R.layout ids, not tags, so these R.layout values must be constant
        // expressions for the switch to compile.
        switch (layoutId) {
            // Binding classes sit in two packages: some in the app's root package, as here, and
            // others in its databinding subpackage, as at activity_demand_detail. Each case must
            // name the class where it actually lives.
            case cn.jalmetia.yilian.R.layout.activity_address_edit:
                return cn.jalmetia.yilian.ActivityAddressEditBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_address_list:
                return cn.jalmetia.yilian.ActivityAddressListBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_demand_detail:
                return cn.jalmetia.yilian.databinding.ActivityDemandDetailBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_modify_email:
                return cn.jalmetia.yilian.databinding.ActivityModifyEmailBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_modify_nickname:
                return cn.jalmetia.yilian.databinding.ActivityModifyNicknameBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_my_order_detail:
                return cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_news_search_result:
                return cn.jalmetia.yilian.databinding.ActivityNewsSearchResultBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_order_commit:
                return cn.jalmetia.yilian.databinding.ActivityOrderCommitBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_pay:
                return cn.jalmetia.yilian.databinding.ActivityPayBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_product_search_result:
                return cn.jalmetia.yilian.ActivityProductSearchResultBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_regist:
                return cn.jalmetia.yilian.databinding.ActivityRegistBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_supply_detail:
                return cn.jalmetia.yilian.databinding.ActivitySupplyDetailBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_supply_search_result:
                return cn.jalmetia.yilian.databinding.ActivitySupplySearchResultBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.activity_userinfo:
                return cn.jalmetia.yilian.databinding.ActivityUserinfoBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.fragment_cart:
                return cn.jalmetia.yilian.FragmentCartBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.fragment_link:
                return cn.jalmetia.yilian.FragmentLinkBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.fragment_map:
                return cn.jalmetia.yilian.FragmentMapBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.fragment_myorders:
                return cn.jalmetia.yilian.databinding.FragmentMyordersBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.fragment_news:
                return cn.jalmetia.yilian.FragmentNewsBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.fragment_news_list:
                return cn.jalmetia.yilian.databinding.FragmentNewsListBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.fragment_product:
                return cn.jalmetia.yilian.databinding.FragmentProductBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.fragment_showcase:
                return cn.jalmetia.yilian.FragmentShowcaseBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.fragment_supplylist:
                return cn.jalmetia.yilian.databinding.FragmentSupplylistBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.item_address_list:
                return cn.jalmetia.yilian.ItemAddressListBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.item_commit_order_product:
                // Here the class name does not follow the layout name: item_commit_order_product
                // binds through CommitOrderProductBinding, and item_order_product through
                // OrderProductBinding.
                return cn.jalmetia.yilian.CommitOrderProductBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.item_order_product:
                return cn.jalmetia.yilian.OrderProductBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.item_product_props:
                return cn.jalmetia.yilian.ItemProductPropsBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.item_product_sale_grid:
                return cn.jalmetia.yilian.ItemProductSaleGridBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.item_product_sale_list:
                return cn.jalmetia.yilian.ItemProductSaleListBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.item_product_show_grid:
                return cn.jalmetia.yilian.ItemProductShowGridBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.item_product_show_list:
                return cn.jalmetia.yilian.ItemProductShowListBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.item_showcase:
                return cn.jalmetia.yilian.ItemShowcaseBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.item_supplylist:
                return cn.jalmetia.yilian.databinding.ItemSupplylistBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.layout_demand_bottom:
                return cn.jalmetia.yilian.databinding.LayoutDemandBottomBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.layout_empty:
                // layout_empty likewise binds through EmptyBinding rather than a name built from
                // the layout.
                return cn.jalmetia.yilian.EmptyBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.layout_form_supply:
                return cn.jalmetia.yilian.databinding.LayoutFormSupplyBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.layout_loading:
                return cn.jalmetia.yilian.databinding.LayoutLoadingBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.layout_retry:
                return cn.jalmetia.yilian.databinding.LayoutRetryBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.layout_supply_bottom:
                return cn.jalmetia.yilian.databinding.LayoutSupplyBottomBinding.bind(view, bindingComponent);
            case cn.jalmetia.yilian.R.layout.title_bar:
                return cn.jalmetia.yilian.databinding.TitleBarBinding.bind(view, bindingComponent);
        }
        // Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    /**
     * The multi-root variant returns null for every layout id, so this mapper can only bind
     * layouts with a single root view.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    /**
     * Converts a root tag to a layout id by exact string match. Example: "layout/fragment_cart_0"
     * returns R.layout.fragment_cart, while "layout/fragment_cart_1" or "fragment_cart_0" matches
     * no case and returns 0.
     */
    int getLayoutId(String tag) {
        // Null is checked first because a switch on a null String throws NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Each tag is "layout/" plus the layout name plus "_0". A layout added here also needs a
        // case in getDataBinder, or its id will resolve but bind to null.
        switch (tag) {
            case "layout/activity_address_edit_0":
                return cn.jalmetia.yilian.R.layout.activity_address_edit;
            case "layout/activity_address_list_0":
                return cn.jalmetia.yilian.R.layout.activity_address_list;
            case "layout/activity_demand_detail_0":
                return cn.jalmetia.yilian.R.layout.activity_demand_detail;
            case "layout/activity_modify_email_0":
                return cn.jalmetia.yilian.R.layout.activity_modify_email;
            case "layout/activity_modify_nickname_0":
                return cn.jalmetia.yilian.R.layout.activity_modify_nickname;
            case "layout/activity_my_order_detail_0":
                return cn.jalmetia.yilian.R.layout.activity_my_order_detail;
            case "layout/activity_news_search_result_0":
                return cn.jalmetia.yilian.R.layout.activity_news_search_result;
            case "layout/activity_order_commit_0":
                return cn.jalmetia.yilian.R.layout.activity_order_commit;
            case "layout/activity_pay_0":
                return cn.jalmetia.yilian.R.layout.activity_pay;
            case "layout/activity_product_search_result_0":
                return cn.jalmetia.yilian.R.layout.activity_product_search_result;
            case "layout/activity_regist_0":
                return cn.jalmetia.yilian.R.layout.activity_regist;
            case "layout/activity_supply_detail_0":
                return cn.jalmetia.yilian.R.layout.activity_supply_detail;
            case "layout/activity_supply_search_result_0":
                return cn.jalmetia.yilian.R.layout.activity_supply_search_result;
            case "layout/activity_userinfo_0":
                return cn.jalmetia.yilian.R.layout.activity_userinfo;
            case "layout/fragment_cart_0":
                return cn.jalmetia.yilian.R.layout.fragment_cart;
            case "layout/fragment_link_0":
                return cn.jalmetia.yilian.R.layout.fragment_link;
            case "layout/fragment_map_0":
                return cn.jalmetia.yilian.R.layout.fragment_map;
            case "layout/fragment_myorders_0":
                return cn.jalmetia.yilian.R.layout.fragment_myorders;
            case "layout/fragment_news_0":
                return cn.jalmetia.yilian.R.layout.fragment_news;
            case "layout/fragment_news_list_0":
                return cn.jalmetia.yilian.R.layout.fragment_news_list;
            case "layout/fragment_product_0":
                return cn.jalmetia.yilian.R.layout.fragment_product;
            case "layout/fragment_showcase_0":
                return cn.jalmetia.yilian.R.layout.fragment_showcase;
            case "layout/fragment_supplylist_0":
                return cn.jalmetia.yilian.R.layout.fragment_supplylist;
            case "layout/item_address_list_0":
                return cn.jalmetia.yilian.R.layout.item_address_list;
            case "layout/item_commit_order_product_0":
                return cn.jalmetia.yilian.R.layout.item_commit_order_product;
            case "layout/item_order_product_0":
                return cn.jalmetia.yilian.R.layout.item_order_product;
            case "layout/item_product_props_0":
                return cn.jalmetia.yilian.R.layout.item_product_props;
            case "layout/item_product_sale_grid_0":
                return cn.jalmetia.yilian.R.layout.item_product_sale_grid;
            case "layout/item_product_sale_list_0":
                return cn.jalmetia.yilian.R.layout.item_product_sale_list;
            case "layout/item_product_show_grid_0":
                return cn.jalmetia.yilian.R.layout.item_product_show_grid;
            case "layout/item_product_show_list_0":
                return cn.jalmetia.yilian.R.layout.item_product_show_list;
            case "layout/item_showcase_0":
                return cn.jalmetia.yilian.R.layout.item_showcase;
            case "layout/item_supplylist_0":
                return cn.jalmetia.yilian.R.layout.item_supplylist;
            case "layout/layout_demand_bottom_0":
                return cn.jalmetia.yilian.R.layout.layout_demand_bottom;
            case "layout/layout_empty_0":
                return cn.jalmetia.yilian.R.layout.layout_empty;
            case "layout/layout_form_supply_0":
                return cn.jalmetia.yilian.R.layout.layout_form_supply;
            case "layout/layout_loading_0":
                return cn.jalmetia.yilian.R.layout.layout_loading;
            case "layout/layout_retry_0":
                return cn.jalmetia.yilian.R.layout.layout_retry;
            case "layout/layout_supply_bottom_0":
                return cn.jalmetia.yilian.R.layout.layout_supply_bottom;
            case "layout/title_bar_0":
                return cn.jalmetia.yilian.R.layout.title_bar;
        }
        // 0 is never a valid Android resource id, so callers can test for it as "unknown tag".
        return 0;
    }

    /**
     * Maps a BR id to its variable name. Example: 4 returns "demandDetailVM"; 2 returns null
     * because that slot is empty; 25 or -1 fail the range check and also return null.
     */
    String convertBrIdToString(int id) {
        // The table has 25 entries, so valid ids are 0 to 24. The check keeps other ids from
        // throwing ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * As a nested static holder, this class, and so the table, is only initialized when
     * convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * Index i holds the name of the BR constant whose value is i, and null slots are ids with
         * no constant in BR. Adding a variable means putting its name at its BR value here.
         */
        static String[] sKeys = new String[]{"_all", "address", null, null, "demandDetailVM", null, null, null, null, null, "key", "model", null, "myAccountVM", "newsModel", null, "orderItem", "orderVm", "productModel", "prop", "showNavigationIcon", "supplyDetailVM", null, "value", "viewModel"};
    }
}
