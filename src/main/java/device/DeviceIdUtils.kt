package device

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

object DeviceIdUtils {

    /**
     * The device's ANDROID_ID; where it has none, an id made from its build fingerprint.
     */
    @JvmStatic
    fun deviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: UUID.nameUUIDFromBytes((Build.FINGERPRINT + Build.MODEL).toByteArray()).toString()
}
