/*
 * Adds FragmentMyOrders as this activity's whole content.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Hosts FragmentMyOrders. */
public class ActivityMyOrders extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: on recreation the fragment manager restores the fragment it
        // already holds, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new FragmentMyOrders())
                    .commit();
        }
    }
}
