/*
 * Adds no behaviour: both constructors end in TabLayout's two-argument constructor, so tabs,
 * styling and XML attributes all come from TabLayout.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/** Tab strip of the product list's sort orders. */
public class ProductTablayout extends TabLayout {
    public ProductTablayout(Context context) {
        this(context, null);
    }

    public ProductTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
