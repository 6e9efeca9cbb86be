/*
 * The contract that BridgeHelper drives for each request: start receives the activity, the parsed
 * request and the callback, then execute runs the task with a Gson supplied by the caller. The
 * result codes exist twice, on the interface and on the nested Companion. Both sets hold the same
 * values, so IBridge.CODE_* and IBridge.Companion.CODE_* can be used interchangeably.
 */
package com.jalrevo.lib.bridge;

import android.app.Activity;

import com.google.gson.Gson;
import com.jalrevo.lib.bridge.param.BridgeRequestParam;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IBridge {

    /**
     * 成功
     */
    public static final int CODE_SUCCESS = 0;

    /**
     * 失败
     */
    public static final int CODE_FAIL = 1;

    /**
     * The third result code, besides success 0 and fail 1. It must stay equal to
     * Companion.CODE_REJECT.
     */
    public static final int CODE_REJECT = -1;

    /**
     * 初始化
     */
    void start(@Nullable Activity activity, @Nullable BridgeRequestParam requestParam, @Nullable IBridgeCallback callback);

    /**
     * 执行任务
     * @param gson GSON解析器，统一由外面传入
     */
    void execute(@Nullable Gson gson);

    /**
     * Points at the single Companion instance, so the constants can also be reached through an
     * object reference.
     */
    @NotNull
    static Companion Companion = IBridge.Companion.INSTANCE;

    static final class Companion{
        /**
         * 成功
         */
        public static final int CODE_SUCCESS = 0;

        /**
         * 失败
         */
        public static final int CODE_FAIL = 1;

        public static final int CODE_REJECT = -1;

        public static final Companion INSTANCE = new Companion();
        private Companion(){
        }
    }
}
