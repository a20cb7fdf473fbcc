// Stand-in for Google Play services' SafeParcelReader under its obfuscated name zza
// (com.google.android.gms.common.internal.safeparcel), which no Maven Central package serves.
// The short names read what SafeParcelWriter writes; SafeParcelReader does the work.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class zza {

    private zza() {
    }

    /** The error for a parcel that does not hold what the reader expects (thrown by the caller). */
    public static SafeParcelReader.ParseException zza(String message, Parcel parcel) {
        return new SafeParcelReader.ParseException(message, parcel);
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int a(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int a(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static void b(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static <T> T[] b(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static boolean c(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static int e(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long g(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static String j(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static Bundle l(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static byte[] m(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static String[] p(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static ArrayList<String> q(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }
}
