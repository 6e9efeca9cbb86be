package com.galviza.analysis.data.bean.req;

/**
 * The signed envelope of every analysis upload; bizInfo is the JSON list of reports it carries.
 */
public class AnalysisReq {
    public String version;
    public String nonceStr;
    public long requestTime;
    public String bizInfo;
}
