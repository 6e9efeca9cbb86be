package com.jalrevo.module.bookkeeping

import android.view.View
import com.jalrevo.module.api.item.IItemService
import com.jalrevo.module.api.item.model.OrderTypeEnum
import com.jalrevo.module.bookkeeping.ui.bookkeeping.BookkeepingActivity
import com.jalrevo.module.main.Screens
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import service.ServiceLocator
import java.util.concurrent.TimeUnit

/** The user's pace: a tap and the frames after it; waits run the main looper while the backend answers. */
object Flow {
    fun tap(view: View) {
        Screens.tap(view)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Screens.until with the looper's clock running 50 ms a round. */
    fun until(done: () -> Boolean) = Screens.until("the screen", 50, done)

    /** A money in opened through the item service, as Home's Money in button opens it, with the amount typed. */
    fun moneyIn(amount: String): BookkeepingActivity {
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.get(IItemService::class.java).startBookkeeping(app, OrderTypeEnum.ORDER_TYPE_ACCOUNT_MONEY_IN.key, amount, "")
        return Robolectric.buildActivity(BookkeepingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }
}
