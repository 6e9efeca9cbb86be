package com.galviza.adsdk.data.network;

import android.text.TextUtils;

import com.galviza.adsdk.AdManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ad server's Retrofit, on the host AdManager was started with (the setting jalrevo.ad.host,
 * when present, in its place), and the client that downloads ad files.
 */
public class AdRetrofitClient {
    private static volatile AdRetrofitClient instance;
    private final OkHttpClient client;
    private final Retrofit retrofit;

    private AdRetrofitClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        String host = System.getProperty("jalrevo.ad.host");
        String base = TextUtils.isEmpty(host) ? AdManager.getBaseUrl() : host;
        retrofit = new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static AdRetrofitClient getInstance() {
        if (instance == null) {
            synchronized (AdRetrofitClient.class) {
                if (instance == null) {
                    instance = new AdRetrofitClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public OkHttpClient getDownloadClient() {
        return client;
    }
}
