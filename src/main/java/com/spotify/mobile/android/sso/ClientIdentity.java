/*
 * Identifies a calling app by its package name and a Base64 SHA-1 hash of its one signing
 * certificate. The two factories resolve a uid or a component to a single package name and then
 * share fromPackage, which reads the signatures from the PackageManager; every failure surfaces as
 * ValidationException. The result can travel in a Parcel, written and read as two strings in the
 * same order.
 */
package com.spotify.mobile.android.sso;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The calling app as the authorization step knows it: its package and signing-certificate hash. */
public final class ClientIdentity implements Parcelable {
    public final String packageName;
    public final String certificateHash;

    public ClientIdentity(String packageName, String certificateHash) {
        this.packageName = packageName;
        this.certificateHash = certificateHash;
    }

    /** Thrown when the caller cannot be identified (unknown uid, no or several signatures). */
    public static final class ValidationException extends Exception {
        public ValidationException(String message) {
            super(message);
        }
    }

    public static ClientIdentity fromUid(Context context, int uid) throws ValidationException {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        // A uid shared by several packages is rejected as well as an unknown one, so the identity
        // never rests on picking one of many.
        if (packages == null || packages.length != 1) {
            throw new ValidationException("Cannot identify the caller with uid " + uid);
        }
        return fromPackage(context, packages[0]);
    }

    public static ClientIdentity fromComponentName(Context context, ComponentName componentName)
            throws ValidationException {
        if (componentName == null) {
            throw new ValidationException("No calling component");
        }
        return fromPackage(context, componentName.getPackageName());
    }

    @SuppressWarnings("deprecation")
    private static ClientIdentity fromPackage(Context context, String packageName) throws ValidationException {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ValidationException("Unknown package " + packageName);
        }
        // An app signed by more than one certificate, or none, has no single hash to compare, so
        // it is refused.
        if (info.signatures == null || info.signatures.length != 1) {
            throw new ValidationException("Package " + packageName + " must have exactly one signature");
        }
        try {
            // The digest covers the certificate's encoded bytes; NO_WRAP keeps the Base64 text on
            // one line with no trailing newline, e.g. 20 digest bytes give a 28-character string.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
            return new ClientIdentity(packageName, Base64.encodeToString(digest, Base64.NO_WRAP));
        } catch (NoSuchAlgorithmException e) {
            throw new ValidationException("No SHA-1");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(certificateHash);
    }

    public static final Creator<ClientIdentity> CREATOR = new Creator<ClientIdentity>() {
        @Override
        public ClientIdentity createFromParcel(Parcel in) {
            // Reads the strings in the order writeToParcel writes them: package name first, then
            // hash.
            return new ClientIdentity(in.readString(), in.readString());
        }

        @Override
        public ClientIdentity[] newArray(int size) {
            return new ClientIdentity[size];
        }
    };
}
