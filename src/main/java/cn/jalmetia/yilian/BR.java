/*
 * Integer ids for data-binding variable names. Each value is the index of the same name in
 * DataBinderMapper's lookup table, and the skipped numbers (2, 3, 5 to 9, 12, 15, 22) are that
 * table's null slots.
 */
package cn.jalmetia.yilian;

public class BR {
    public static final int _all = 0;
    public static final int address = 1;
    public static final int demandDetailVM = 4;
    public static final int key = 10;
    public static final int model = 11;
    public static final int myAccountVM = 13;
    public static final int newsModel = 14;
    public static final int orderItem = 16;
    public static final int orderVm = 17;
    public static final int productModel = 18;
    public static final int prop = 19;
    public static final int showNavigationIcon = 20;
    public static final int supplyDetailVM = 21;
    public static final int value = 23;
    public static final int viewModel = 24;
}
