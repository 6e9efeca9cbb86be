/*
 * Receives one tracking event: a context, a non-null event id and an optional parameter map that
 * may be null.
 */
package com.jalrevo.lib.track;

import android.content.Context;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ITrackHandler {
    void onEvent(@NotNull Context context, @NotNull String eventId, @Nullable Map<String, String> map);
}
