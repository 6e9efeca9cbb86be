package logging

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log forest: each message, with its tag and priority (android.util.Log's levels), goes
 * to every logger planted in [loggers] (LogTask plants an XLog tree). None planted: nothing is
 * written.
 */
class TagLogger private constructor() {

    val loggers: MutableList<XLogTree> = CopyOnWriteArrayList()

    class Tagged internal constructor(private val tag: String?) {
        fun log(priority: Int, t: Throwable?, message: String?) {
            instance.loggers.forEach { it.log(priority, tag, message, t) }
        }
    }

    companion object {
        @JvmField
        val instance = TagLogger()

        @JvmStatic
        fun forTag(tag: String?): Tagged = Tagged(tag)
    }
}
