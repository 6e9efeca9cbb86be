// Stand-in for React Native's instance manager (see ReactPackage; no JavaScript runs here): it makes
// the native modules of the host's packages and hosts the root views that pages mount. A call from
// JavaScript (what a page's NativeModules.<module>.<method>(...) makes) goes through callFromJs to
// the module's @ReactMethod, as the bridge would hand it on; each call and each answer JavaScript
// gets is logged and kept.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactInstanceManager {
    private static final String TAG = "ReactNative";
    private final ReactApplicationContext context;
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    private final List<String> jsReceived = new ArrayList<>();

    ReactInstanceManager(Application application, List<ReactPackage> packages, String bundleFile, String mainModule) {
        context = new ReactApplicationContext(application);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                modules.put(module.getName(), module);
            }
        }
        Log.i(TAG, "bundle " + bundleFile + ", main module " + mainModule + ", native modules " + modules.keySet());
    }

    public ReactApplicationContext getCurrentReactContext() {
        return context;
    }

    void onHostResume(Activity activity) {
        context.setCurrentActivity(activity);
    }

    void onHostDestroy(Activity activity) {
        if (context.getCurrentActivity() == activity) {
            context.setCurrentActivity(null);
        }
    }

    /** A call from JavaScript to a native module's method; a Promise parameter is JavaScript's. */
    public void callFromJs(String moduleName, String methodName, Object... args) {
        Log.i(TAG, "JS calls " + moduleName + "." + methodName + Arrays.toString(args));
        NativeModule module = modules.get(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("no native module " + moduleName);
        }
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
                Object[] call = Arrays.copyOf(args, method.getParameterCount());
                Class<?>[] types = method.getParameterTypes();
                if (types.length > 0 && types[types.length - 1] == Promise.class) {
                    call[types.length - 1] = new JsPromise(moduleName + "." + methodName);
                }
                try {
                    method.invoke(module, call);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no @ReactMethod " + methodName + " in " + moduleName);
    }

    /** What JavaScript got back so far (each promise's value or rejection), oldest first. */
    public synchronized List<String> jsReceived() {
        return new ArrayList<>(jsReceived);
    }

    private synchronized void received(String answer) {
        Log.i(TAG, "JS receives " + answer);
        jsReceived.add(answer);
    }

    private class JsPromise implements Promise {
        private final String call;

        JsPromise(String call) {
            this.call = call;
        }

        @Override
        public void resolve(Object value) {
            received(String.valueOf(value));
        }

        @Override
        public void reject(String code, String message) {
            received(call + " rejected " + code + ": " + message);
        }
    }
}
