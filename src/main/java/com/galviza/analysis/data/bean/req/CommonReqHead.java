package com.galviza.analysis.data.bean.req;

/** Who sends a report, from where, and which user action it belongs to. */
public class CommonReqHead {
    public String appId;
    public String userId;
    public String countryCode;
    public String gaId;
    public String behaviorId;
    public String platform;
    public String appVersion;
}
