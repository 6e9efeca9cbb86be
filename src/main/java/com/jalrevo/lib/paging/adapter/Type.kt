package com.jalrevo.lib.paging.adapter

/**
 * Pairs an item class with the delegate the adapter registers for it.
 */
data class Type<T : Any>(
    val clazz: Class<out T>,
    val delegate: ItemViewDelegate<T, *>
)
