/*
 * Tracking node over a Kotlin Pair array that picks one of three TrackNodeKt pair helpers by kind
 * code; both constructor branches store the array the same way.
 */
package com.jalrevo.lib.track;

import kotlin.Pair;

public final class PairArrayNode implements TrackNode {

    public final int kind;
    public final Pair[] pairs;

    public PairArrayNode(Pair[] pairs, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.pairs = pairs;
            return;
        }
        this.pairs = pairs;
    }

    @Override
    public final void fillTackParams(TrackParams builder) {
        switch (this.kind) {
            case 0:
                TrackNodeKt.applyPairs(this.pairs, builder);
                return;
            case 1:
                TrackNodeKt.appendPairs(this.pairs, builder);
                return;
            // Kinds other than 0 and 1 fall through to putPairs.
            default:
                TrackNodeKt.putPairs(this.pairs, builder);
                return;
        }
    }
}
