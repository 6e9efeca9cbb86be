/*
 * Tracking node that bundles two maps and an inner tracking node. fillTackParams passes all three,
 * plus the builder, to one of three TrackNodeKt helpers picked by the kind code. Both constructor
 * branches store the same three fields, so the kind only affects dispatch.
 */
package com.jalrevo.lib.track;

import java.util.Map;

public final class NestedMapNode implements TrackNode {

    public final int kind;
    public final Map map;
    public final TrackNode node;
    public final Map otherMap;

    public NestedMapNode(Map<String, ? extends Object> map, TrackNode node, Map<String, ? extends Object> otherMap, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.map = map;
            this.node = node;
            this.otherMap = otherMap;
            return;
        }
        this.map = map;
        this.node = node;
        this.otherMap = otherMap;
    }

    @Override
    public final void fillTackParams(TrackParams builder) {
        switch (this.kind) {
            case 0:
                TrackNodeKt.fillWithNestedMap(this.map, this.node, this.otherMap, builder);
                return;
            case 1:
                TrackNodeKt.mergeNestedMap(this.map, this.node, this.otherMap, builder);
                return;
            // Any kind other than 0 or 1 uses the apply helper.
            default:
                TrackNodeKt.applyNestedMap(this.map, this.node, this.otherMap, builder);
                return;
        }
    }
}
