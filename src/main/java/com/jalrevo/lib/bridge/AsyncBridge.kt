package com.jalrevo.lib.bridge

/**
 * A bridge that handles its call on the thread the call arrives on (a web page's JavaScript thread,
 * or React Native's), unlike SyncBridge, which moves it to the main thread; the answer goes back
 * through the callback.
 */
abstract class AsyncBridge<T> : BaseBridge<T>()
