/*
 * Shows FragmentCart as a stand-alone screen by adding it into the content view, with the
 * main-screen flag false.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Hosts FragmentCart outside the launcher, so its back icon closes it. */
public class ActivityCart extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on a first start to avoid a second copy.
        if (savedInstanceState == null) {
            // The id 0 and the false flag differ from the module id and true that MainActivity
            // passes.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FragmentCart.newInstance(0, false))
                    .commit();
        }
    }
}
