package com.jalrevo.lib.cache.sp

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in MMKV under [key] (the property's name when null): each read and write goes
 * to the store; [default] while nothing is stored.
 */
class SerialDelegate<T>(
    private val default: T?,
    private val clazz: Class<T>,
    private val key: String?,
    private val mmkv: MMKV
) : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        deserialize(mmkv, key ?: property.name, clazz, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        serialize(mmkv, key ?: property.name, value)
    }
}
