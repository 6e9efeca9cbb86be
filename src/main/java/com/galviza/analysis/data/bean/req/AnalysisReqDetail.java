package com.galviza.analysis.data.bean.req;

/** One report: who and where (head) and what happened (body). */
public class AnalysisReqDetail<T> {
    public CommonReqHead head;
    public T body;
}
