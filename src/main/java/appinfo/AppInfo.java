package appinfo;

/**
 * What the app knows of its build: the version and channel the application pushes at start
 * (initEnv), and what readers take from them.
 */
public class AppInfo {
    public String version;
    public String channel;
    public String versionName;
    public String buildType;
    public String env;
}
