package com.jalrevo.lib.cache.sp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The app's key-value cache: each value is kept as Gson JSON under its key in MMKV (the default
 * store unless one is given). A list also keeps its elements' class, so it reads back typed,
 * also through a reified type that leaves the element open (`deserialize<MutableList<Any>>`).
 * A missing or unreadable key reads as the default.
 */

@PublishedApi
internal val gson = Gson()

private const val ELEMENT_SUFFIX = "#element"

fun initCache(context: Context) {
    MMKV.initialize(context)
}

fun serialize(key: String, value: Any?) = serialize(MMKV.defaultMMKV(), key, value)

fun serialize(mmkv: MMKV, key: String, value: Any?) {
    if (value == null) {
        remove(mmkv, key)
        return
    }
    mmkv.encode(key, gson.toJson(value))
    val element = (value as? Collection<*>)?.firstOrNull { it != null }
    if (element != null) mmkv.encode(key + ELEMENT_SUFFIX, element.javaClass.name) else mmkv.removeValueForKey(key + ELEMENT_SUFFIX)
}

/** `"key".serialize(value)` */
@JvmName("serializeValue")
fun String.serialize(value: Any?) = serialize(this, value)

/** `value.serialize("key")` */
@JvmName("serializeAt")
fun <T> T.serialize(key: String) = serialize(key, this)

fun remove(key: String) = remove(MMKV.defaultMMKV(), key)

/** `"key".remove()` */
@JvmName("removeKey")
fun String.remove() = remove(this)

fun remove(mmkv: MMKV, key: String) {
    mmkv.removeValueForKey(key)
    mmkv.removeValueForKey(key + ELEMENT_SUFFIX)
}

@PublishedApi
internal fun <T> read(mmkv: MMKV, key: String, type: Type, def: T?): T? {
    val json = mmkv.decodeString(key) ?: return def
    return try {
        gson.fromJson<T>(json, type) ?: def
    } catch (e: RuntimeException) {
        def
    }
}

private fun typeOf(mmkv: MMKV, key: String, clazz: Class<*>): Type {
    if (!Collection::class.java.isAssignableFrom(clazz)) return clazz
    val element = mmkv.decodeString(key + ELEMENT_SUFFIX) ?: return clazz
    return try {
        TypeToken.getParameterized(clazz, Class.forName(element)).type
    } catch (e: ClassNotFoundException) {
        clazz
    }
}

/** A reified type whose one type argument is only Object reads as the class-typed form does. */
@PublishedApi
internal fun typeOf(mmkv: MMKV, key: String, type: Type): Type {
    val arg = (type as? ParameterizedType)?.actualTypeArguments?.singleOrNull() ?: return type
    return if (TypeToken.get(arg).rawType == Any::class.java) typeOf(mmkv, key, TypeToken.get(type).rawType) else type
}

// def is not typed T: a null default would make T Nothing
@Suppress("UNCHECKED_CAST")
fun <T> deserialize(mmkv: MMKV, key: String, clazz: Class<in T>, def: Any?): T =
    read(mmkv, key, typeOf(mmkv, key, clazz), def as T?) as T

fun <T> deserialize(mmkv: MMKV, key: String, clazz: Class<in T>): T = deserialize(mmkv, key, clazz, null)

fun <T> deserialize(key: String, clazz: Class<in T>, def: Any?): T = deserialize(MMKV.defaultMMKV(), key, clazz, def)

fun <T> deserialize(key: String, clazz: Class<in T>): T = deserialize(MMKV.defaultMMKV(), key, clazz, null)

@JvmName("deserializeFrom")
fun <T> MMKV.deserialize(key: String, clazz: Class<in T>, def: Any?): T = deserialize(this, key, clazz, def)

@JvmName("deserializeFrom")
fun <T> MMKV.deserialize(key: String, clazz: Class<in T>): T = deserialize(this, key, clazz, null)

inline fun <reified T> deserialize(mmkv: MMKV, key: String, def: T? = null): T? =
    read(mmkv, key, typeOf(mmkv, key, object : TypeToken<T>() {}.type), def)

@JvmName("deserializeTyped")
inline fun <reified T> MMKV.deserialize(key: String, def: T? = null): T? =
    read(this, key, typeOf(this, key, object : TypeToken<T>() {}.type), def)

/** `"key".deserialize<T>()` */
inline fun <reified T> String.deserialize(def: T? = null): T? =
    read(MMKV.defaultMMKV(), this, typeOf(MMKV.defaultMMKV(), this, object : TypeToken<T>() {}.type), def)
