package com.galviza.analysis.data.bean.req;

/** The device an install (or update) of the app is on. */
public class InstallBody {
    public String resolvingPower;
    public String installTimeSelectedTimezone;
    public long installTime;
    public String language;
    public String systemModel;
    public String systemVersion;
    public String totalMemory;
    public String totalDiskSpace;
    public String battery;
    public String operator;
}
