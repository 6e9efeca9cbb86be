package cn.zenbedex.android.shell;

/**
 * Options of one start of the fingerprint collector; ConfigInitializer copies them into Config.
 * FMAgent fills the ones the app gives, the rest keep their defaults.
 */
public class TDOption {
    String partnerCode;
    String appName;
    String environment;
    int waitTime;
    int blackBoxMaxSize;
    String domain;
    String customProcessName;
    String enterpriseUrl;
    String customFilePath;
    String apkSignedSHA256;
    String applicationIdSHA256;
    String collectLevel;
    int httpTimeout;
    String tdChannel;
    int mask;
    boolean overrideInit;

    public String getPartnerCode() { return partnerCode; }
    public String getAppName() { return appName; }
    public String getEnvironment() { return environment; }
    public int getWaitTime() { return waitTime; }
    public int getBlackBoxMaxSize() { return blackBoxMaxSize; }
    public String getDomain() { return domain; }
    public String getCustomProcessName() { return customProcessName; }
    public String getEnterpriseUrl() { return enterpriseUrl; }
    public String getCustomFilePath() { return customFilePath; }
    public String getApkSignedSHA256() { return apkSignedSHA256; }
    public String getApplicationIdSHA256() { return applicationIdSHA256; }
    public String getCollectLevel() { return collectLevel; }
    public int getHttpTimeout() { return httpTimeout; }
    public String getTDChannel() { return tdChannel; }
    public int getMask() { return mask; }
    public boolean getOverrideInit() { return overrideInit; }
}
