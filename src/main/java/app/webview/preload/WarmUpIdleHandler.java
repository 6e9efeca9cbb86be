/*
 * Puts off WebView pool setup until the message queue it is added to goes idle. It then builds the
 * pool once through WebViewPool.init, using the stored context.
 */
package app.webview.preload;

import android.content.Context;
import android.os.MessageQueue;

/**
 * 空闲时初始化webviewpool
 */
public class WarmUpIdleHandler implements MessageQueue.IdleHandler {

    public final Context context;

    public WarmUpIdleHandler(Context context) {
        this.context = context;
    }

    /**
     * return false ,不会重复调用，只会调用一次
     * return true 系统进入idle会一直尝试获取，具体可看源码MessageQueue#next的实现
     */
    @Override
    public boolean queueIdle() {
        WebViewPool.getInstance().init(context);
        return false;
    }
}
