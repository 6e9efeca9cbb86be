/*
 * Writes an int and then a long to a Parcel, and a null size throws when it is unboxed.
 */
package app.parcel;

import android.os.Parcel;

/**
 * @desc Parcel 扩展
 */

public final class ParcelWriter {

    public static void writeIntAndLong(Parcel parcel, int countNumber, Long size) {
        parcel.writeInt(countNumber);
        parcel.writeLong(size);
    }
}
