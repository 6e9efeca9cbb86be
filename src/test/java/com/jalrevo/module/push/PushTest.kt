package com.jalrevo.module.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.google.firebase.messaging.FirebaseMessagingService
import com.jalrevo.business.XAppHost
import com.jalrevo.lib.push.XFirebaseMessagingService
import com.jalrevo.module.base.util.tts.TtsManager
import com.jalrevo.module.cash.ui.notification.NotificationActivity
import com.jalrevo.module.login.AccountSteps
import com.jalrevo.module.login.AccountSteps.backend
import com.jalrevo.module.login.AccountSteps.click
import com.jalrevo.module.login.AccountSteps.waitFor
import com.jalrevo.module.main.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = XAppHost::class)
class PushTest {

    /** What FCM delivers to the app's messaging service. */
    private fun deliver(intent: Intent) {
        Robolectric.buildService(XFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /** A new token is bound to the signed-in user (PushModule's callback); logging out unbinds it. */
    @Test
    fun tokenBoundToUserAndUnboundAtLogout() {
        val phone = "08031240001"
        val setting = AccountSteps.settings(phone)
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-device-1"))
        waitFor("the token bound") { backend.store().pushTokensOf(phone) == listOf("fcm-device-1") }
        click(setting.binding.tvLogout)
        waitFor("the token unbound") { backend.store().pushTokensOf(phone).isEmpty() }
    }

    /** A notification message is posted with its data on the intent Splash routes, and its voice is spoken. */
    @Test
    fun notificationOpensTargetAndSpeaks() {
        AccountSteps.signIn("08031240002", "secret123")
        deliver(Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("gcm.notification.title", "Payment received")
            .putExtra("gcm.notification.body", "NGN 500.00 from Ada")
            .putExtra("target", "/notification")
            .putExtra("voice", "true")
            .putExtra("voiceMessage", "You received 500 naira"))
        val app = RuntimeEnvironment.getApplication()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Payment received", shadowOf(posted).contentTitle)
        assertEquals("You received 500 naira", shadowOf(TtsManager.SPEAKER!!.tts).lastSpokenText)
        val intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals("/notification", intent.getStringExtra("target"))
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        AccountSteps.awaitNext(NotificationActivity::class.java)
    }

    /** Closing the only screen shuts the voice engine down; opening one again starts it again. */
    @Test
    fun voiceIsSpokenAfterTheOnlyScreenIsClosedAndOpened() {
        AccountSteps.signIn("08031240003", "secret123")
        // The engine reports it has started, as the device's engine does once bound.
        shadowOf(TtsManager.SPEAKER!!.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        Robolectric.buildActivity(NotificationActivity::class.java).setup().pause().stop().destroy()
        Robolectric.buildActivity(NotificationActivity::class.java).setup()
        deliver(Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("voice", "true")
            .putExtra("voiceMessage", "You received 200 naira"))
        assertEquals("You received 200 naira", shadowOf(TtsManager.SPEAKER!!.tts).lastSpokenText)
    }

    /** A later notification opens with its own data, not with the earlier one's. */
    @Test
    fun laterNotificationOpensItsOwnTarget() {
        fun message(title: String, target: String) = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("gcm.notification.title", title)
            .putExtra("gcm.notification.body", title)
            .putExtra("target", target)
        deliver(message("First", "/notification"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        deliver(message("Second", "/main/home"))
        val app = RuntimeEnvironment.getApplication()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        val second = posted.single { shadowOf(it).contentTitle == "Second" }
        assertEquals("/main/home", shadowOf(second.contentIntent).savedIntent.getStringExtra("target"))
    }
}
