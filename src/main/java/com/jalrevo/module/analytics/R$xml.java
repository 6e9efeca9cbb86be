/*
 * Holds seven int identifiers for xml entries as compile-time constants in a final class that
 * cannot be instantiated. Their values, 2132017153 to 2132017162, lie in a range apart from the
 * string identifiers.
 */
package com.jalrevo.module.analytics;

public final class R$xml {
    public static final int file_paths = 2132017153;
    public static final int ps_file_paths = 2132017155;
    public static final int standalone_badge = 2132017158;
    public static final int standalone_badge_gravity_bottom_end = 2132017159;
    public static final int standalone_badge_gravity_bottom_start = 2132017160;
    public static final int standalone_badge_gravity_top_start = 2132017161;
    public static final int standalone_badge_offset = 2132017162;

    private R$xml() {
    }
}
