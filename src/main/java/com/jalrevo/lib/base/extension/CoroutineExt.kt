/*
 * Resumes a cancellable continuation with the value only while it is still active; otherwise the
 * value is dropped.
 */
package com.jalrevo.lib.base.extension

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<T>.resumeWhenActive(value: T) {
  if (!isActive) return
  resume(value)
}
