package cn.jalmetia.yilian.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.utils.tools.TimeUtil;
import cn.jalmetia.yilian.app.widget.LoadMoreListView;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void formatTimeShowsNothingForNoDate() {
        assertEquals("", TimeUtil.formatTime(null, "yyyy-MM-dd"));
        assertEquals("2020-01-02 03:04", TimeUtil.formatTime(new GregorianCalendar(2020, 0, 2, 3, 4).getTime(), "yyyy-MM-dd HH:mm"));
    }

    @Test
    public void emptyImageUrlShowsPlaceholder() {
        ImageView view = new ImageView(app);
        Drawable placeholder = new ColorDrawable(1);
        Converters.loadImage(view, "", placeholder, new ColorDrawable(2));
        assertSame(placeholder, view.getDrawable());
    }

    @Test
    public void loadMoreRunsOnceUntilComplete() {
        LoadMoreListView list = new LoadMoreListView(app);
        final int[] runs = {0};
        Converters.onLoadMore(list, new Runnable() {
            @Override
            public void run() {
                runs[0]++;
            }
        });
        Converters.bindAdapter(list, new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        Converters.canLoadMore(list, true);
        layout(list);
        layout(list);
        assertEquals(1, runs[0]);
        Converters.loadMoreComplete(list, true);
        layout(list);
        assertEquals(2, runs[0]);
        Converters.loadMoreComplete(list, true);
        Converters.canLoadMore(list, false);
        layout(list);
        assertEquals(2, runs[0]);
    }

    private static void layout(LoadMoreListView list) {
        list.measure(800, 2000);
        list.layout(0, 0, 800, 2000);
        list.requestLayout();
    }
}
