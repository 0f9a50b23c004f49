/*
 * Stacks a full-size WebView and a horizontal progress bar in a FrameLayout, inside the
 * pull-to-refresh container. Progress callbacks from the WebChromeClient fill the bar and, at 100,
 * stop the refresh spinner. A pull reloads the current page. loadUrl resets and shows the bar
 * before starting a new load.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;

/** WebView under a page-load progress bar; pulling down reloads the page. */
public class PtrWebViewWithProgressBar extends PullToRefreshLayout {
    private final WebView webView;
    private final ProgressBar progressBar;

    public PtrWebViewWithProgressBar(Context context) {
        this(context, null);
    }

    public PtrWebViewWithProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout content = new FrameLayout(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        webView = new WebView(context);
        // Setting a plain WebViewClient makes links open inside this WebView rather than being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows only below 100; at 40 it shows 40 of 100 filled. At 100 it hides,
                // and the spinner a pull started is stopped.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                if (newProgress >= 100) {
                    setRefreshing(false);
                }
            }
        });
        content.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the WebView so it draws on top, spanning the full width at the top of the
        // page.
        content.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefresh(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        });
    }

    public void loadUrl(String url) {
        // Reset to 0 and shown at once, before the first progress callback, so the full bar of an
        // earlier page does not show for the new one.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }
}
