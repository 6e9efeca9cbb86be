package tts

import android.content.Context
import android.speech.tts.TextToSpeech

/**
 * The app's voice: a TextToSpeech engine, ready once it has started.
 */
class TtsSpeaker(context: Context?) : TextToSpeech.OnInitListener {
    var isReady = false
    val tts: TextToSpeech = TextToSpeech(context, this)

    override fun onInit(status: Int) {
        isReady = status == TextToSpeech.SUCCESS
    }
}
