/*
 * On start the screen runs CheckModules and waits for the AppConfig. Only in onNext does it give
 * the pager an adapter over the config's module list and then link the tab row to the pager, so
 * tabs appear once the config arrives. Each page's fragment comes from moduleFragment, which picks
 * a fragment class by module type. Page count, titles and fragments are all read from the same
 * captured list, so they stay aligned by position.
 */
package cn.jalmetia.yilian.app.templatetab.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentCart;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentLink;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentMap;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentNews;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentProduct;
import cn.jalmetia.yilian.app.templatetab.view.moudles.FragmentShowcase;
import cn.jalmetia.yilian.core.domain.interactor.system.CheckModules;
import cn.jalmetia.yilian.core.domain.model.AppConfig;
import cn.jalmetia.yilian.core.domain.model.Module;

import java.util.List;

import rx.Subscriber;

/** The start screen: reads the app config from the server and shows one tab per module. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Declared final so the anonymous subscriber can use them when the config arrives later.
        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        final TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        new CheckModules(null).execute(new Subscriber<AppConfig>() {
            @Override
            public void onCompleted() {
            }

            // An error leaves the pager without an adapter, so no tabs are shown.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AppConfig appConfig) {
                // The adapter methods below all read this one list, so position n gives the nth
                // module's fragment and its title.
                final List<Module> modules = appConfig.modules;
                pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        // FragmentPagerAdapter calls this only when it has no fragment for the
                        // position yet, so each module's fragment is normally created once.
                        return moduleFragment(modules.get(position));
                    }

                    @Override
                    public int getCount() {
                        return modules.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return modules.get(position).name;
                    }
                });
                // Called after setAdapter, so the tab row is built from getCount and getPageTitle
                // of this adapter.
                tabs.setupWithViewPager(pager);
            }
        });
    }

    /** The fragment for the module's kind, opened as from the main screen. */
    static Fragment moduleFragment(Module module) {
        // The switch is on the type string. For example, "map" gives FragmentMap, while any type
        // not listed here, such as an unknown one, gives FragmentShowcase. Every branch passes
        // true, which ActivityCart passes as false.
        switch (module.type) {
            case "news":
                return FragmentNews.newInstance(module.id, module.newsType, true);
            case "link":
                return FragmentLink.newInstance(module.id, true);
            case "map":
                return FragmentMap.newInstance(module.id, true);
            case "product":
                return FragmentProduct.newInstance(module.id, true);
            case "cart":
                return FragmentCart.newInstance(module.id, true);
            default:
                return FragmentShowcase.newInstance(module.id, true);
        }
    }
}
