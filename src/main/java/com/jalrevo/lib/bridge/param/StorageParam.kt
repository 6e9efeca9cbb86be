package com.jalrevo.lib.bridge.param

/**
 * The arguments of a storage read: the key to read.
 */
class StorageParam(val key: String)
