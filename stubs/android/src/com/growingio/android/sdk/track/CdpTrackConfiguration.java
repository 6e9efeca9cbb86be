package com.growingio.android.sdk.track;

/**
 * Stand-in for GrowingIO's CDP tracker configuration (GrowingIO SDK 3.4.1, analytics: not rebuilt):
 * the project, URL scheme, collection host, data source and debug flag the app sets.
 */
public class CdpTrackConfiguration {
    private final String projectId;
    private final String urlScheme;
    private String dataCollectionServerHost = "https://napi.growingio.com";
    private String dataSourceId;
    private boolean debugEnabled;

    public CdpTrackConfiguration(String projectId, String urlScheme) {
        this.projectId = projectId;
        this.urlScheme = urlScheme;
    }

    public CdpTrackConfiguration setDataCollectionServerHost(String host) {
        dataCollectionServerHost = host;
        return this;
    }

    public CdpTrackConfiguration setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public CdpTrackConfiguration setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    @Override
    public String toString() {
        return "CdpTrackConfiguration{projectId=" + projectId + ", urlScheme=" + urlScheme
                + ", dataCollectionServerHost=" + dataCollectionServerHost + ", dataSourceId=" + dataSourceId
                + ", debugEnabled=" + debugEnabled + "}";
    }
}
