package com.galviza.analysis.data.network;

import com.galviza.analysis.data.bean.req.AnalysisReq;
import com.galviza.analysis.data.bean.resp.AnalysisCommonResult;

import java.util.Objects;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The analysis server's uploads; each is signed (signature) and names the agent (Authorization). */
public class AnalysisApi {
    public interface Service {
        @POST("v1/events")
        Observable<AnalysisCommonResult> sendData(@Header("signature") String signature,
                                                  @Header("Authorization") String authorization,
                                                  @Body AnalysisReq req);

        @POST("v2/events")
        Observable<AnalysisCommonResult> sendDataNew(@Header("signature") String signature,
                                                     @Header("Authorization") String authorization,
                                                     @Body AnalysisReq req);

        @POST("v1/install")
        Observable<AnalysisCommonResult> sendInstallInfo(@Header("signature") String signature,
                                                         @Header("Authorization") String authorization,
                                                         @Body AnalysisReq req);

        @POST("v1/app-events")
        Observable<AnalysisCommonResult> uploadOutAppData(@Header("signature") String signature,
                                                          @Header("Authorization") String authorization,
                                                          @Body AnalysisReq req);
    }

    private static volatile AnalysisApi instance;
    private final String base;
    private final Service service;

    private AnalysisApi(String base) {
        this.base = base;
        service = AnalysisRetrofitClient.create().create(Service.class);
    }

    /** The service on the host uploads go to now (a later start with another host moves it there). */
    public static AnalysisApi getInstance() {
        String base = AnalysisRetrofitClient.baseUrl();
        if (instance == null || !Objects.equals(instance.base, base)) {
            synchronized (AnalysisApi.class) {
                if (instance == null || !Objects.equals(instance.base, base)) {
                    instance = new AnalysisApi(base);
                }
            }
        }
        return instance;
    }

    public Service getService() {
        return service;
    }
}
