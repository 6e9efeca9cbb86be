package config;

/**
 * Whether the app reports usage to its analytics tracker (on in this build).
 */
public final class TrackingSwitch {
    private static final TrackingSwitch INSTANCE = new TrackingSwitch();

    public boolean enabled = true;

    public static TrackingSwitch getInstance() {
        return INSTANCE;
    }
}
