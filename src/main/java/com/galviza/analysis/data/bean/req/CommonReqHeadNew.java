package com.galviza.analysis.data.bean.req;

/** The head of a page or click report: the common head plus the device it comes from. */
public class CommonReqHeadNew extends CommonReqHead {
    public String systemModel;
    public String systemVersion;
}
