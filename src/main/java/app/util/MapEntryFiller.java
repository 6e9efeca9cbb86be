package app.util;

import java.util.HashMap;

public final class MapEntryFiller {

    /**
     * The first value comes before the map; ints are boxed, and a repeated key keeps the later
     * value.
     */
    public static void putEntries(int Value, HashMap map, String Key, int Value2, String Key2, int Value3, String Key3, int Value4, String Key4) {
        map.put(Key, Value);
        map.put(Key2, Value2);
        map.put(Key3, Value3);
        map.put(Key4, Value4);
    }
}
