package com.galviza.adsdk.data.network;

import com.galviza.adsdk.data.bean.req.AdReq;
import com.galviza.adsdk.data.bean.resp.AdCommonResult;
import com.galviza.adsdk.data.local.entity.AdEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The ad server's call: the ads of one slot for this user, signed (signature). */
public class AdApi {
    public interface Service {
        @POST("v1/ads")
        Observable<AdCommonResult<List<AdEntity>>> getAdData(@Header("signature") String signature, @Body AdReq req);
    }

    private static volatile AdApi instance;
    private final Service service;

    private AdApi() {
        service = AdRetrofitClient.getInstance().getRetrofit().create(Service.class);
    }

    public static AdApi getInstance() {
        if (instance == null) {
            synchronized (AdApi.class) {
                if (instance == null) {
                    instance = new AdApi();
                }
            }
        }
        return instance;
    }

    public Service getService() {
        return service;
    }
}
