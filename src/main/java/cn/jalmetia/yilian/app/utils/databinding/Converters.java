package cn.jalmetia.yilian.app.utils.databinding;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter;
import cn.jalmetia.yilian.app.widget.LinearListView;
import cn.jalmetia.yilian.app.widget.LoadMoreListView;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;
import cn.jalmetia.yilian.app.widget.recyclerview.BaseRecyclerView;

/** The binding adapters the layouts' bindings call: pull-to-refresh, load-more lists, adapters, images. */
public class Converters {

    /** A value above 0 starts a refresh (spinner + refresh Runnable) as if the user had pulled. */
    public static void autoRefresh(PullToRefreshLayout layout, int autoRefresh) {
        // Zero or below does nothing, so a value of 0 leaves the layout idle.
        if (autoRefresh > 0) {
            layout.autoRefresh();
        }
    }

    public static void refresh(PullToRefreshLayout layout, Runnable refresh) {
        layout.setOnRefresh(refresh);
    }

    /** true ends the refresh: the spinner goes away. */
    public static void refreshComplate(PullToRefreshLayout layout, boolean complete) {
        // false is ignored rather than restarting the spinner. Only a pull or autoRefresh starts
        // it.
        if (complete) {
            layout.setRefreshing(false);
        }
    }

    public static void bindAdapter(LoadMoreListView listView, ArrayAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public static void onLoadMore(LoadMoreListView listView, Runnable loadMore) {
        listView.setOnLoadMore(loadMore);
    }

    public static void canLoadMore(LoadMoreListView listView, boolean canLoadMore) {
        listView.setCanLoadMore(canLoadMore);
    }

    /** true ends the running load-more, so the next page can load. */
    public static void loadMoreComplete(LoadMoreListView listView, boolean complete) {
        // false does nothing. The loading flag clears only on true.
        if (complete) {
            listView.loadMoreComplete();
        }
    }

    public static void adapter(LinearListView view, BaseAdapter adapter) {
        view.setAdapter(adapter);
    }

    public static void adapter(BaseRecyclerView view, BaseRecyclerViewAdapter adapter) {
        view.setAdapter(adapter);
    }

    /** Loads the URL into the view; the placeholder shows while loading and for no URL, the error drawable on failure. */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        // Picasso rejects an empty path, while null makes it show the placeholder, so an empty URL
        // becomes null.
        Picasso.with(view.getContext()).load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(placeholder).error(error).into(view);
    }

    /** Like loadImage, with the loaded image cropped to a circle. */
    public static void loadCircleImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        Picasso.with(view.getContext()).load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(placeholder).error(error).transform(new CircleTransformation()).into(view);
    }

    private static class CircleTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // Centre square crop. For example, 300x200 gives size 200 with offsets 50 and 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            // The crop can be the source itself when the source is already square, so it is not
            // recycled twice.
            if (square != source) {
                square.recycle();
            }
            // Picasso expects a transformation that returns a new bitmap to recycle the source.
            source.recycle();
            return circle;
        }

        @Override
        public String key() {
            // Picasso adds this key to the cache key, so circle results are cached apart from
            // plain images.
            return "circle";
        }
    }
}
