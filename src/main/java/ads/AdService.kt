package ads

import android.app.Application

/**
 * The ad SDK's service, registered by the ads module: login and sign-up start the SDK for the
 * signed-in user.
 */
interface AdService {
    fun initAdSdk(application: Application, userId: String)
}
