package com.galviza.analysis.data.bean.req;

/** A page view or click: the element, the screen it is on, and the screen before it. */
public class AnalysisBodyNew {
    public String eventType;
    public String clickElementId;
    public String clickElementName;
    public String clickScreenName;
    public long clickScreenDate;
    public String screenName;
    public String preScreenName;
    public long screenDate;
    public long eventTime;
}
