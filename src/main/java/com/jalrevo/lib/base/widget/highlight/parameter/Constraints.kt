package com.jalrevo.lib.base.widget.highlight.parameter

/**
 * Where a tip view sits against its highlighted view, one edge each; combine them with `+`, e.g.
 * `TopToBottomOfHighlight + StartToStartOfHighlight` puts the tip below the view, starting at its
 * start.
 */
enum class Constraints {
    TopToBottomOfHighlight,
    BottomToTopOfHighlight,
    TopToTopOfHighlight,
    BottomToBottomOfHighlight,
    StartToStartOfHighlight,
    StartToEndOfHighlight,
    EndToEndOfHighlight,
    EndToStartOfHighlight;

    operator fun plus(other: Constraints): List<Constraints> = listOf(this, other)
}
