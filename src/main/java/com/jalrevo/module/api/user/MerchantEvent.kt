/*
 * Wraps a MerchantModel in a LiveEvent so it can be posted on the event bus.
 */
package com.jalrevo.module.api.user

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.jalrevo.module.api.user.model.MerchantModel

class MerchantEvent(model: MerchantModel) : LiveEvent {

    val merchantModel: MerchantModel = model
}
