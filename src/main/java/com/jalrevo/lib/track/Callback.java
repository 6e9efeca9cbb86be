/*
 * Generic listener that is handed a non-null node of type T on each update.
 */
package com.jalrevo.lib.track;

import org.jetbrains.annotations.NotNull;

public interface Callback<T extends TrackNode> {
    void onUpdate(@NotNull T node);
}
