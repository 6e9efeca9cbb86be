/*
 * Contract for anything that writes its tracking parameters into a TrackParams builder.
 */
package com.jalrevo.lib.track;

import org.jetbrains.annotations.NotNull;

public interface TrackNode {
    void fillTackParams(@NotNull TrackParams trackParams);
}
