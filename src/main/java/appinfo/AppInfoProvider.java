package appinfo;

/**
 * The build's facts for the whole app, found through ServiceLocator. BaseApp.initEnv updates them.
 */
public interface AppInfoProvider {

    AppInfo getAppInfo();

    default AppInfo getInfo() {
        return getAppInfo();
    }

    default AppInfo info() {
        return getAppInfo();
    }

    /** The environment whose hosts the app uses: dev, daily, gray or release. */
    default String getEnvironment() {
        return getAppInfo().env;
    }

    BuildConfig buildConfig();

    void updateAppInfo(AppInfo info);

    class BuildConfig {
        public boolean isDebug;
        public String flavor;
    }
}
