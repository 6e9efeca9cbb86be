/*
 * Keeps one shared TtsSpeaker and a main-looper Handler in companion state. Bean requests cancel
 * anything still pending and are spoken one second later, so rapid calls collapse to the last one;
 * plain text is spoken at once and flushes the queue. releaseTTS drops a ready speaker and any
 * pending posts, and initTTS rebuilds both.
 */
package com.jalrevo.module.base.util.tts

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import appcontext.AppContextHolder
import tts.TtsSpeaker

class TtsManager {

    companion object {

        var mHandler: Handler? = null

        var SPEAKER: TtsSpeaker? = TtsSpeaker(AppContextHolder.context)

        fun initTTS() {
            // Until this runs, mHandler stays null, so speak(bean) silently does nothing.
            mHandler = Handler(Looper.getMainLooper())
            if (SPEAKER == null) SPEAKER = TtsSpeaker(AppContextHolder.context)
        }

        fun releaseTTS() {
            // A speaker that is not yet ready is neither stopped nor cleared.
            try {
                //注销时关闭TTS
                if (SPEAKER?.isReady == true) {
                    SPEAKER?.tts?.stop()
                    SPEAKER?.tts?.shutdown()
                    SPEAKER = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mHandler?.removeCallbacksAndMessages(null)
        }

        fun speak(bean: TtsBean) {
            // For example, two beans sent 500 ms apart result in only the second being spoken.
            mHandler?.removeCallbacksAndMessages(null)
            mHandler?.postDelayed({ actualSpeak(bean) }, 1000L)
        }

        fun speak(text: String) {
            SPEAKER?.let { it.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null) }
        }

        fun speak(context: Context?, text: String) {}

        private fun actualSpeak(bean: TtsBean) {
            if (AppContextHolder.context == null || AppContextHolder.context?.resources == null)
                return
            val text = bean.text.orEmpty()

            SPEAKER?.let { it.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null) }
        }
    }

    sealed class TtsBean(
        val text: String?
    ) {
        class ShowBankCard(
            text: String?
        ) : TtsBean(text)

        class TradeSuccessful(
            text: String?
        ) : TtsBean(text)
    }


}
