package app.route

import appcontext.AppContextHolder
import appinfo.AppInfo
import appinfo.AppInfoProvider
import com.didi.drouter.annotation.Service

/**
 * The one AppInfoProvider (WebRouterProxy creates it at index 7): a release build whose version comes from the package until the
 * application pushes its own version and channel (initEnv).
 */
// cache 2 = Extend.Cache.SINGLETON: one set of facts for the whole app
@Service(function = [AppInfoProvider::class], cache = 2)
class WebRouteTarget : AppInfoProvider {

    private val info = AppInfo().apply {
        env = "release"
        buildType = "release"
        versionName = AppContextHolder.application?.let {
            it.packageManager.getPackageInfo(it.packageName, 0).versionName
        }
    }

    private val buildConfig = AppInfoProvider.BuildConfig()

    override fun getAppInfo(): AppInfo = info

    override fun buildConfig(): AppInfoProvider.BuildConfig = buildConfig

    override fun updateAppInfo(info: AppInfo) {
        this.info.version = info.version
        this.info.channel = info.channel
        info.version?.let { this.info.versionName = it }
        info.channel?.let {
            this.info.buildType = it
            buildConfig.flavor = it
        }
    }
}
