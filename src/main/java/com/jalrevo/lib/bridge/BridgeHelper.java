/*
 * Turns a JSON request into a native call. It parses paramJson into a BridgeRequestParam, asks
 * ServiceLocator for the IBridge registered under the request's path, then calls start and execute
 * on it, passing the same Gson instance on. Any exception is caught and printed, and the callback
 * is not told.
 */
package com.jalrevo.lib.bridge;

import android.app.Activity;

import com.google.gson.Gson;
import com.jalrevo.lib.bridge.param.BridgeRequestParam;

import service.ServiceLocator;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BridgeHelper {

    @NotNull
    public static final BridgeHelper INSTANCE = new BridgeHelper();

    private BridgeHelper(){
    }
    @JvmStatic
    public static final void bridgeToNative(@Nullable Activity activity, @Nullable String paramJson, @Nullable IBridgeCallback callback){
        try {
            Class<IBridge> clazz = IBridge.class;
            Gson gson = new Gson();
            // Gson returns null for a null input string. The path() call below then throws
            // NullPointerException, and the catch block handles it.
            BridgeRequestParam requestParam = gson.fromJson(paramJson, BridgeRequestParam.class);
            // When nothing is registered for the path, the result is null and the request is
            // dropped without any callback.
            IBridge bridgeImpl = ServiceLocator.getService(clazz, requestParam.path());
            if (bridgeImpl!=null){
                // start receives the activity, the request and the callback before execute runs.
                bridgeImpl.start(activity,requestParam,callback);
                bridgeImpl.execute(gson);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
