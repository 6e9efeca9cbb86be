package com.galviza.analysis.data.network;

import android.text.TextUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * The analysis server's Retrofit. BASE_URL is the host AnalysisManager.init is given; the setting
 * jalrevo.analysis.host, when present, is used in its place.
 */
public class AnalysisRetrofitClient {
    public static String BASE_URL;

    /** The host uploads go to now. */
    public static String baseUrl() {
        String host = System.getProperty("jalrevo.analysis.host");
        return TextUtils.isEmpty(host) ? BASE_URL : host;
    }

    public static Retrofit create() {
        String base = baseUrl();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
