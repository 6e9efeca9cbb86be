package com.jalrevo.lib.cache.sp

import app.scheduling.TaskRunnable
import com.tencent.mmkv.MMKV
import java.util.concurrent.Executors
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like [SerialDelegate], but the stored value is read once, on first use, and kept; a write takes
 * effect at once and reaches the store in the background.
 */
class SerialLazyDelegate<T>(
    private val default: T?,
    private val clazz: Class<T>,
    private val key: String?,
    private val mmkv: MMKV
) : ReadWriteProperty<Any?, T?> {

    @Volatile
    private var loaded = false
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        if (!loaded) {
            synchronized(this) {
                if (!loaded) {
                    value = deserialize(mmkv, key ?: property.name, clazz, default)
                    loaded = true
                }
            }
        }
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        synchronized(this) {
            this.value = value
            loaded = true
            writer.execute(TaskRunnable(thisRef, this, property, value))
        }
    }

    companion object {
        private val writer = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun saveValue(thisRef: Any?, delegate: SerialLazyDelegate<*>, property: KProperty<*>, value: Any?) {
            serialize(delegate.mmkv, delegate.key ?: property.name, value)
        }
    }
}
