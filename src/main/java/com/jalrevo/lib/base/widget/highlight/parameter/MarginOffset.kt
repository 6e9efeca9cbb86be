package com.jalrevo.lib.base.widget.highlight.parameter

/** Extra distance, in px, between a tip view and the edges it is constrained to. */
data class MarginOffset(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)
