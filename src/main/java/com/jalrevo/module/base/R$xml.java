/*
 * Holds int identifier constants in the same static, non-instantiable form as R$string, seven
 * values from 2132017153 to 2132017162.
 */
package com.jalrevo.module.base;

public final class R$xml {
    public static final int file_paths = 2132017153;
    public static final int ps_file_paths = 2132017155;
    /**
     * standalone_badge through standalone_badge_offset run 2132017158 to 2132017162 without a gap.
     */
    public static final int standalone_badge = 2132017158;
    public static final int standalone_badge_gravity_bottom_end = 2132017159;
    public static final int standalone_badge_gravity_bottom_start = 2132017160;
    public static final int standalone_badge_gravity_top_start = 2132017161;
    public static final int standalone_badge_offset = 2132017162;

    private R$xml() {
    }
}
