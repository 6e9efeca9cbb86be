package com.galviza.analysis.data.bean.req;

import android.os.Build;

import com.galviza.analysis.AnalysisManager;
import com.galviza.analysis.BuildConfig;
import com.galviza.analysis.utils.SPUtils;
import com.galviza.analysis.utils.StringUtil;

import java.util.Collections;

import com.google.gson.Gson;

/** Builds the parts every report shares. */
public class CommonReqUtil {
    public static CommonReqHead getCommonHead(String appId) {
        return fill(new CommonReqHead(), appId);
    }

    public static CommonReqHeadNew getCommonHeadNew(String appId) {
        CommonReqHeadNew head = fill(new CommonReqHeadNew(), appId);
        head.systemModel = Build.MODEL;
        head.systemVersion = Build.VERSION.RELEASE;
        return head;
    }

    public static AnalysisBody getReqBody() {
        AnalysisBody body = new AnalysisBody();
        body.eventTime = System.currentTimeMillis();
        return body;
    }

    public static AnalysisBodyNew getReqBodyNew() {
        AnalysisBodyNew body = new AnalysisBodyNew();
        body.eventTime = System.currentTimeMillis();
        return body;
    }

    /** The request that reports one event of the app outside the SDK (its id only), under the app id init was given. */
    public static AnalysisReq getOutAppReq(String eventId) {
        AnalysisReqDetail<AnalysisBody> detail = new AnalysisReqDetail<>();
        detail.head = getCommonHead(AnalysisManager.mAppId);
        detail.head.behaviorId = eventId + System.currentTimeMillis();
        detail.body = getReqBody();
        detail.body.eventType = eventId;
        AnalysisReq req = new AnalysisReq();
        req.nonceStr = StringUtil.createRandomString(8);
        req.requestTime = System.currentTimeMillis();
        req.version = BuildConfig.VERSION_NAME;
        req.bizInfo = new Gson().toJson(Collections.singletonList(detail));
        return req;
    }

    private static <H extends CommonReqHead> H fill(H head, String appId) {
        head.appId = appId;
        head.userId = AnalysisManager.mUserId;
        head.countryCode = AnalysisManager.mCountryCode;
        head.gaId = SPUtils.getInstance().getString("gaid", "");
        head.platform = "android";
        head.appVersion = BuildConfig.VERSION_NAME;
        return head;
    }
}
