package com.galviza.analysis.data.bean.resp;

/** The analysis server's answer; respCode SUCCESS_CODE means accepted. */
public class AnalysisCommonResult {
    public static final String SUCCESS_CODE = "00000000";
    public String respCode;
    public String respMsg;
}
