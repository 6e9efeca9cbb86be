/*
 * Tracking node with no data of its own: kind 0 fills default parameters through TrackNodeKt, and
 * any other kind lets Tracker fill the builder.
 */
package com.jalrevo.lib.track;

public final class SingletonTrackNode implements TrackNode {

    /**
     * Shared instances for the two behaviours, reusable because a node holds nothing but its kind.
     */
    public static final SingletonTrackNode DEFAULT_NODE = new SingletonTrackNode(0);
    public static final SingletonTrackNode TRACKER_NODE = new SingletonTrackNode(1);

    public final int kind;

    public SingletonTrackNode(int kind) {
        this.kind = kind;
    }

    @Override
    public final void fillTackParams(TrackParams builder) {
        switch (this.kind) {
            case 0:
                TrackNodeKt.fillDefaultParams(builder);
                return;
            default:
                Tracker.acceptTrackParams(builder);
                return;
        }
    }
}
