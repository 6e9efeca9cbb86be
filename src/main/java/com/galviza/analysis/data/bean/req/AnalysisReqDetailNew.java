package com.galviza.analysis.data.bean.req;

/** One report of the newer (page and click) kind. */
public class AnalysisReqDetailNew<T> {
    public CommonReqHeadNew head;
    public T body;
}
