/*
 * Tracking node whose data is either a string-keyed map or an array of Kotlin pairs. The kind code
 * fixed in the constructor records which one is held. fillTackParams casts the data back and
 * dispatches to the matching TrackNodeKt helper.
 */
package com.jalrevo.lib.track;

import java.util.Map;

import kotlin.Pair;

public final class MapOrPairsNode implements TrackNode {

    /* Selects which fill function is applied; 2 means the data is a Pair array. */
    public final int kind;
    public final Object data;

    public MapOrPairsNode(Map<String, ? extends Object> map, int kind) {
        this.kind = kind;
        this.data = map;
    }

    public MapOrPairsNode(Pair<String, ? extends Object>[] pairs) {
        this.kind = 2;
        this.data = pairs;
    }

    @Override
    public final void fillTackParams(TrackParams builder) {
        switch (this.kind) {
            case 0:
                TrackNodeKt.fillWithMap((Map) this.data, builder);
                return;
            case 1:
                TrackNodeKt.fillWithMapEntries((Map) this.data, builder);
                return;
            // The pair-array constructor always sets kind 2, which lands here and casts the stored
            // array back to Pair[].
            default:
                TrackNodeKt.fillWithPairs((Pair[]) this.data, builder);
                return;
        }
    }
}
