package com.galviza.analysis.data.bean.req;

/** An ad event: which ad in which slot, what happened to it and where it was touched. */
public class AnalysisBody {
    public String adId;
    public String adSlotId;
    public long adTime;
    public String eventType;
    public String eventSubType;
    public String pointWindowX;
    public String pointWindowY;
    public String relatedId;
    public long eventTime;
}
