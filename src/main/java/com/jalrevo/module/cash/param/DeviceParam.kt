/*
 * Carries a single nullable business ID, fixed once constructed.
 */
package com.jalrevo.module.cash.param

data class DeviceParam(val businessId:String?)
