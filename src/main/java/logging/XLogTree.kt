package logging

import android.util.Log
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.Printer

/** XLog's printer to logcat. */
typealias XLogDefaultPrinter = AndroidPrinter

/** The tag used when a message has none, and the XLog printer that writes the messages. */
class XLogConfiguration(builder: Builder) {
    val tag: String = builder.tag ?: "XLog"
    val printer: Printer = builder.printer ?: XLogDefaultPrinter()

    class Builder {
        var tag: String? = null
        var printer: Printer? = null
    }
}

/** A logger of [TagLogger] that hands each message to an XLog printer. */
class XLogTree(private val configuration: XLogConfiguration) {
    fun log(priority: Int, tag: String?, message: String?, t: Throwable?) {
        val text = if (t == null) message.toString() else message + "\n" + Log.getStackTraceString(t)
        configuration.printer.println(priority, tag ?: configuration.tag, text)
    }
}
