package ads

import android.app.Application
import com.galviza.adsdk.data.local.entity.AdEntity

/**
 * The ad SDK's service, registered by the ads module: login and sign-up start the SDK for the
 * signed-in user.
 */
interface AdService {
    fun initAdSdk(application: Application, userId: String)

    /** The ad slots of the home page: its notice line, its bottom ad and its banner. */
    val homeNoticeSlotId: String
    val homeBottomSlotId: String
    fun getHomeBannerSlotId(): String

    /** Opens what a clicked ad points at. */
    fun jump(adEntity: AdEntity?)
}
