/*
 * Read-only keyed values over an android Bundle, with typed getters that give null instead of
 * throwing when a key is missing or holds another type. Empty parcels and empty wrapped bundles
 * reuse one shared empty instance. Equality, hash and text walk the keys and treat array values by
 * their contents, and a parcel carries the whole Bundle.
 */
package com.spotify.mobile.android.hubframework.model.immutable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import unnamed.ComponentBundleBuilder;
import unnamed.HubsBundle;
import unnamed.HubsBundleBuilder;

/**
 * Immutable keyed values of a hubs model, held in an android {@link Bundle} that is never handed out.
 * Nested bundles are stored as instances of this class. Builders come from {@link #builder()} or
 * {@link #toBuilder()}; a builder that changes nothing builds this same instance again.
 */
public final class HubsImmutableComponentBundle implements HubsBundle, Parcelable {
    /**
     * Shared empty instance; builder() starts from it, and empty parcels or wrapped bundles
     * resolve to it.
     */
    private static final HubsImmutableComponentBundle EMPTY = new HubsImmutableComponentBundle(new Bundle());

    public static final Parcelable.Creator<HubsImmutableComponentBundle> CREATOR = new Parcelable.Creator<HubsImmutableComponentBundle>() {
        @Override
        public HubsImmutableComponentBundle createFromParcel(Parcel in) {
            Bundle bundle = in.readBundle(HubsImmutableComponentBundle.class.getClassLoader());
            // A missing or empty bundle maps to EMPTY, so each empty parcel does not get its own
            // wrapper.
            return bundle == null || bundle.isEmpty() ? EMPTY : new HubsImmutableComponentBundle(bundle);
        }

        @Override
        public HubsImmutableComponentBundle[] newArray(int size) {
            return new HubsImmutableComponentBundle[size];
        }
    };

    private final Bundle mBundle;
    private final ComponentBundleBuilder mBuilder;

    private HubsImmutableComponentBundle(Bundle bundle) {
        this.mBundle = bundle;
        // Each instance holds one builder made over its own bundle, and toBuilder hands out that
        // same object.
        this.mBuilder = new ComponentBundleBuilder(this, bundle, (byte) 0);
    }

    /** An empty bundle. */
    public static HubsImmutableComponentBundle create() {
        return EMPTY;
    }

    /** A builder that starts empty. */
    public static HubsBundleBuilder builder() {
        return EMPTY.toBuilder();
    }

    /** This bundle's values as an immutable bundle; null stays null. */
    public static HubsImmutableComponentBundle fromNullable(HubsBundle bundle) {
        if (bundle == null) {
            return null;
        }
        // An immutable bundle is returned unchanged; any other is copied key by key through putAll
        // into a new build.
        if (bundle instanceof HubsImmutableComponentBundle) {
            return (HubsImmutableComponentBundle) bundle;
        }
        return (HubsImmutableComponentBundle) builder().putAll(bundle).build();
    }

    /** Wraps a bundle that the caller hands over and no longer touches. */
    public static HubsImmutableComponentBundle _access$100(Bundle bundle) {
        // An empty bundle gives EMPTY; a non-empty one becomes the backing store by reference,
        // with no copy.
        return bundle.isEmpty() ? EMPTY : new HubsImmutableComponentBundle(bundle);
    }

    /** The value under key if it is of the given type, else null. */
    public static <T> T _access$400(HubsImmutableComponentBundle bundle, String key, Class<T> type) {
        return bundle.typed(key, type);
    }

    private <T> T typed(String key, Class<T> type) {
        Object value = mBundle.get(key);
        // isInstance is false for null, so a missing key and a value of another type both give
        // null; a String under the key asked for as Boolean gives null.
        return type.isInstance(value) ? type.cast(value) : null;
    }

    @Override
    public Set<String> keySet() {
        // The view cannot be changed, so callers cannot remove keys from the backing bundle
        // through it.
        return Collections.unmodifiableSet(mBundle.keySet());
    }

    @Override
    public Object get(String key) {
        return mBundle.get(key);
    }

    @Override
    public String string(String key) {
        return typed(key, String.class);
    }

    @Override
    public String string(String key, String defaultValue) {
        String value = string(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public String[] stringArray(String key) {
        return typed(key, String[].class);
    }

    @Override
    public Boolean boolValue(String key) {
        return typed(key, Boolean.class);
    }

    @Override
    public boolean boolValue(String key, boolean defaultValue) {
        Boolean value = boolValue(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public Long longValue(String key) {
        Number value = typed(key, Number.class);
        // Any integral Number is accepted, but Double and Float are refused, so a stored 2.5 gives
        // null rather than 2.
        return value == null || value instanceof Double || value instanceof Float ? null : value.longValue();
    }

    @Override
    public long longValue(String key, long defaultValue) {
        Long value = longValue(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public Integer intValue(String key) {
        Number value = typed(key, Number.class);
        // An integral value is narrowed by Number.intValue, so a Long keeps only its low 32 bits.
        return value == null || value instanceof Double || value instanceof Float ? null : value.intValue();
    }

    @Override
    public int intValue(String key, int defaultValue) {
        Integer value = intValue(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public HubsBundle bundle(String key) {
        // Only nested values stored as this class come back; a plain android Bundle under the key
        // gives null.
        return typed(key, HubsImmutableComponentBundle.class);
    }

    @Override
    public HubsBundle[] bundleArray(String key) {
        Parcelable[] values = typed(key, Parcelable[].class);
        if (values == null) {
            return null;
        }
        HubsBundle[] bundles = new HubsBundle[values.length];
        for (int i = 0; i < values.length; i++) {
            // The result keeps the array's length, and an element that is not a HubsBundle becomes
            // null in its slot, so [bundle, other] gives [bundle, null].
            bundles[i] = values[i] instanceof HubsBundle ? (HubsBundle) values[i] : null;
        }
        return bundles;
    }

    @Override
    public HubsBundleBuilder toBuilder() {
        return mBuilder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HubsImmutableComponentBundle)) {
            return false;
        }
        Bundle other = ((HubsImmutableComponentBundle) o).mBundle;
        if (!mBundle.keySet().equals(other.keySet())) {
            return false;
        }
        for (String key : mBundle.keySet()) {
            // Wrapping each value in a one-element array lets deepEquals compare arrays by
            // contents and handle nulls without a separate check.
            if (!Arrays.deepEquals(new Object[]{mBundle.get(key)}, new Object[]{other.get(key)})) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Keys are walked in sorted order, so the hash does not depend on the Bundle's iteration
        // order; deepHashCode follows the same rule as deepEquals above.
        for (String key : new TreeSet<>(mBundle.keySet())) {
            hash = 31 * hash + key.hashCode();
            hash = 31 * hash + Arrays.deepHashCode(new Object[]{mBundle.get(key)});
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HubsBundle{");
        for (String key : new TreeSet<>(mBundle.keySet())) {
            Object value = mBundle.get(key);
            // Sorted keys give stable text, and array values are printed element by element
            // instead of as an array reference.
            sb.append(key).append('=').append(value instanceof Object[] ? Arrays.deepToString((Object[]) value) : value).append(", ");
        }
        return sb.append('}').toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole Bundle is written; CREATOR reads it back with this class's loader so nested
        // instances can be rebuilt.
        dest.writeBundle(mBundle);
    }
}
