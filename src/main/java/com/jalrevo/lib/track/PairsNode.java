/*
 * Tracking node over a Kotlin Pair array whose kind code chooses between two TrackNodeKt helpers
 * when parameters are filled.
 */
package com.jalrevo.lib.track;

import kotlin.Pair;

public final class PairsNode implements TrackNode {

    public final int kind;
    public final Pair[] pairs;

    public PairsNode(Pair[] pairs, int kind) {
        this.kind = kind;
        this.pairs = pairs;
    }

    @Override
    public final void fillTackParams(TrackParams builder) {
        switch (this.kind) {
            case 0:
                TrackNodeKt.fillWithPairEntries(this.pairs, builder);
                return;
            // Every kind except 0 merges the pairs.
            default:
                TrackNodeKt.mergePairs(this.pairs, builder);
                return;
        }
    }
}
