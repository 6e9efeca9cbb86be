// Stand-in for React Native's root view (see ReactInstanceManager): with no JavaScript to render
// the component, it shows the component's name and its initial properties.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ReactRootView extends FrameLayout {
    private ReactInstanceManager manager;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        manager = reactInstanceManager;
        StringBuilder props = new StringBuilder();
        if (initialProperties != null) {
            for (String key : initialProperties.keySet()) {
                props.append(props.length() == 0 ? "" : ", ").append(key).append('=').append(initialProperties.get(key));
            }
        }
        Log.i("ReactNative", "mount " + moduleName + " {" + props + "}");
        removeAllViews();
        TextView view = new TextView(getContext());
        view.setText(moduleName + " {" + props + "}");
        addView(view);
        if (getContext() instanceof Activity) {
            manager.onHostResume((Activity) getContext());
        }
    }

    public void unmountReactApplication() {
        removeAllViews();
        if (manager != null && getContext() instanceof Activity) {
            manager.onHostDestroy((Activity) getContext());
        }
    }
}
