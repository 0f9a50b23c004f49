package cn.jalmetia.yilian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jalmetia.yilian.app.templatetab.view.MainActivity;

/**
 * The run (asserts nothing; not a *Test, so only `-Dtest=AppRun` runs it): starts the stand-in server, launches the
 * launcher, or -Drun.activity=CLASS with extras -Drun.extra.NAME=VALUE (VALUE as text, or long:N / int:N), lets the
 * loads finish and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // Started before the activity so RestClient, on first use, reads the yilian.api.url
        // property that points at the StubServer.
        System.out.println("stand-in server: " + TestServer.start());
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(
                System.getProperty("run.activity", MainActivity.class.getName()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("run.extra.")) {
                String name = key.substring("run.extra.".length());
                String value = System.getProperty(key);
                // For example -Drun.extra.id=long:12 puts the long 12 under "id". A malformed
                // number throws NumberFormatException and ends the run.
                if (value.startsWith("long:")) {
                    intent.putExtra(name, Long.parseLong(value.substring(5)));
                } else if (value.startsWith("int:")) {
                    intent.putExtra(name, Integer.parseInt(value.substring(4)));
                } else {
                    intent.putExtra(name, value);
                }
            }
        }
        // visible() attaches the window. Without it, isShown and getGlobalVisibleRect in collect
        // would report nothing on screen.
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // The loads are done when what the screen shows has not changed for a second (at most 20 s).
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 20000;
        long stableSince = System.currentTimeMillis();
        // Exits after a second without change, or at the 20 s limit. The texts printed are the
        // last ones seen, even if they were still changing.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 1000) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = new ArrayList<>();
            collect(root, now);
            if (!now.equals(shown)) {
                shown = now;
                stableSince = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        System.out.println("== " + activityClass.getSimpleName() + " ==");
        for (String text : shown) {
            System.out.println(text);
        }
    }

    /** The texts of the views on screen, in tree order: text views, and the page a web view shows. */
    private static void collect(View view, List<String> texts) {
        // Hidden or fully clipped views are skipped together with their whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            texts.add("[网页] " + ((WebView) view).getUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
