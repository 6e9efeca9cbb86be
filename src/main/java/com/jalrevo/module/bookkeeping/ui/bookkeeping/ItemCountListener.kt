/*
 * Accepts an item count and ignores it, so invoking it has no effect.
 */
package com.jalrevo.module.bookkeeping.ui.bookkeeping

object ItemCountListener : (Int) -> Unit {
    override fun invoke(size: Int) {
    }
}
