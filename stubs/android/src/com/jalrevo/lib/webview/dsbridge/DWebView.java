package com.jalrevo.lib.webview.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DSBridge-Android's DWebView (com.github.wendux:DSBridge-Android, repackaged here;
 * not served): a WebView with JavaScript on that holds the objects its pages may call, by
 * namespace ("" for the default one), in b. A page reaches them through the JavaScript object
 * "_dsbridge": _dsbridge.call("[namespace.]method", JSON {"data": argument, "_dscbstub": name of
 * the page's callback}). A method taking (Object, CompletionHandler) answers later: its result is
 * handed to the page's callback function. A method taking (Object) answers at once, in the
 * returned JSON {"code": 0, "data": result}; code -1 when no such method is there.
 */
public class DWebView extends WebView {

    public final Map<String, Object> b = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public DWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String method, String argStr) {
                return DWebView.this.call(method, argStr);
            }
        }, "_dsbridge");
    }

    /**
     * A page's call: finds the method in the object of its namespace and runs it.
     */
    public String call(String method, String argStr) {
        String namespace = "";
        int dot = method.lastIndexOf('.');
        if (dot >= 0) {
            namespace = method.substring(0, dot);
            method = method.substring(dot + 1);
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", -1);
            Object target = b.get(namespace);
            if (target == null) {
                return answer.toString();
            }
            JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
            Object data = args.opt("data");
            final String callback = args.optString("_dscbstub", null);
            Method found = find(target, method, Object.class, CompletionHandler.class);
            if (found != null) {
                found.invoke(target, data, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object result) {
                        answerPage(callback, result);
                    }
                });
                answer.put("code", 0);
                return answer.toString();
            }
            found = find(target, method, Object.class);
            if (found != null) {
                answer.put("data", found.invoke(target, data));
                answer.put("code", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return answer.toString();
    }

    private static Method find(Object target, String name, Class<?>... parameterTypes) {
        try {
            Method method = target.getClass().getMethod(name, parameterTypes);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Hands an asynchronous result to the page's callback function, on the main thread.
     */
    private void answerPage(final String callback, Object result) {
        if (callback == null) {
            return;
        }
        final String value = result instanceof String ? JSONObject.quote((String) result) : String.valueOf(JSONObject.wrap(result));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript("try{window." + callback + "(" + value + ");delete window." + callback
                        + ";}catch(e){}", null);
            }
        });
    }
}
