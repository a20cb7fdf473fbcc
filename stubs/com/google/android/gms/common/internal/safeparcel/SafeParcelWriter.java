// Stand-in for Google Play services' SafeParcelWriter (com.google.android.gms.common.internal
// .safeparcel), which no Maven Central package serves. Writes the same format: an object is a
// header field (id 20293) whose size is filled in at the end; each field is a header int
// (id in the low 16 bits, size in the high 16 bits, or 0xFFFF there and the size in the next int)
// followed by its data. SafeParcelReader reads it back.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the library's safe-parcel format, except for elements of typed arrays and lists, which
 * writeElement prefixes with both a 1 and a size int.
 */
public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Starts a field whose size is not known yet; returns the position to finish it at. */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return begin(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finish(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeString(value);
        finish(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeByteArray(value);
        finish(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeStrongBinder(value);
        finish(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        value.writeToParcel(parcel, flags);
        finish(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeInt(values.length);
        for (T value : values) {
            writeElement(parcel, value, flags);
        }
        finish(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> values) {
        if (values == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeInt(values.size());
        for (T value : values) {
            writeElement(parcel, value, 0);
        }
        finish(parcel, start);
    }

    private static void writeElement(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        // The library writes one int here and later overwrites it with the element's size, so its
        // elements carry no separate 1; this stub keeps the 1 and writes the size after it, as
        // SafeParcelReader.createTypedList expects.
        parcel.writeInt(1);
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBundle(Parcel parcel, int id, android.os.Bundle value) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeBundle(value);
        finish(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeStringArray(values);
        finish(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> values) {
        if (values == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeStringList(values);
        finish(parcel, start);
    }
}
