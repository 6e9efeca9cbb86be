/*
 * Request body for an ad query: a version, a random nonce string and a request timestamp wrap a
 * bizInfo string, and the nested BizInfoBean groups the ad slot, user and location fields.
 */
package com.galviza.adsdk.data.bean.req;

import java.util.List;

public class AdReq {
    public String version; // 版本号
    public String nonceStr; // 随机如串
    public long requestTime; // 时间戳

    public String bizInfo; // biz 信息

    public static class BizInfoBean {
        public String infoId;
        public String applicationId;
        public String adSlotId;
        public String userId;
        public String gaId;
        public List<String> notShowAdIds;
        public double lat; //纬度
        public double lon; //经度
    }
}
