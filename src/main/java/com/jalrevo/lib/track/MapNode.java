/*
 * Tracking node holding a map and a kind code. When parameters are filled, the map and the builder
 * go to one of two TrackNodeKt helpers, chosen by the kind.
 */
package com.jalrevo.lib.track;

import java.util.Map;

public final class MapNode implements TrackNode {

    public final int kind;
    public final Map map;

    public MapNode(Map<String, ? extends Object> map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void fillTackParams(TrackParams builder) {
        switch (this.kind) {
            case 0:
                TrackNodeKt.applyMap(this.map, builder);
                return;
            // Any kind other than 0, not only 1, takes the merge path.
            default:
                TrackNodeKt.mergeMap(this.map, builder);
                return;
        }
    }
}
