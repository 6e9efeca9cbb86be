/*
 * Holds a process-wide pool of prebuilt DWebView instances behind a singleton that is created on
 * first use. init switches to the application context, marks the pool initialized and adds two
 * views. Each view is wrapped in a MutableContextWrapper, so its base context can later be
 * replaced through setBaseContext.
 */
package app.webview.preload;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.jalrevo.lib.webview.dsbridge.DWebView;

import java.util.ArrayList;
import java.util.List;

public class WebViewPool {

    public static WebViewPool instance;

    // WebView构建后的池子
    public static List<DWebView> preloadedViews;

    // 全局context
    public Context  appContext;

    public boolean initialized = false;

    public WebViewPool() {
        preloadedViews = new ArrayList<>();
    }

    // 使用懒加载获取实例
    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        initialized = true;
        // With the application context, the pooled views do not hold on to whatever context the
        // caller passed in, such as an activity.
        appContext = context.getApplicationContext();

        // 初始阶段准备2个WebView
        for (int i = 0; i < 2; i++) {
            DWebView webView = new DWebView(new MutableContextWrapper(appContext));
            preloadedViews.add(webView);
        }
    }
}
