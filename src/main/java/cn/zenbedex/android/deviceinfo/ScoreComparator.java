package cn.zenbedex.android.deviceinfo;

import java.util.Comparator;

// Orders keys by their mapped score, highest first.
final class ScoreComparator implements Comparator {

    public ScoreComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both keys must have a score in the map. A missing one comes back null and fails when
        // unboxed to int.
        if ((int)(DeviceIdGenerator.getIdCounts().get(o1)) < (int)(DeviceIdGenerator.getIdCounts().get(o2))) {
            return 1;
        }
        if ((int)(DeviceIdGenerator.getIdCounts().get(o1)) == (int)(DeviceIdGenerator.getIdCounts().get(o2))) {
            return 0;
        }
        return -1;
    }
}
