package com.spotify.android.flags;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import unnamed.FlagKey;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;

/**
 * An immutable snapshot of the feature flags: a value per flag identifier. A flag with no value in
 * the snapshot reads as its key's default value. A snapshot made before the flag values have
 * arrived is "not loaded" (isLoaded() false) and reads every flag as its default.
 *
 * Parcelable, so that it travels in fragment arguments and intents.
 */
public final class Flags implements Parcelable {

    /** The snapshot with no values, before the flags are loaded. */
    public static final Flags EMPTY = new Flags(Collections.<String, Serializable>emptyMap(), false);

    private final Map<String, Serializable> values;
    private final boolean loaded;

    public Flags(Map<String, ? extends Serializable> values, boolean loaded) {
        this.values = Collections.unmodifiableMap(new TreeMap<String, Serializable>(values));
        this.loaded = loaded;
    }

    /** A loaded snapshot holding the given values. */
    public static Flags of(Map<String, ? extends Serializable> values) {
        return new Flags(values, true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The flag's value, or the key's default when the snapshot holds none. */
    public <T extends Serializable> T get(FlagKey<T> key) {
        Serializable value = values.get(key.identifier);
        if (value == null || !key.type.isInstance(value)) {
            return key.defaultValue;
        }
        return key.type.cast(value);
    }

    /** The raw value stored under an identifier, or null. */
    public Serializable getValue(String identifier) {
        return values.get(identifier);
    }

    /**
     * True when the flag is on: a Boolean true, the string "Enabled" (any case), or
     * RolloutFlag.ENABLED.
     */
    public boolean isEnabled(FlagKey<?> key) {
        return isOn(get(key));
    }

    /** Reads a Boolean flag; a non-Boolean flag counts as on by the rules of isEnabled. */
    public boolean getBoolean(FlagKey<?> key) {
        return isEnabled(key);
    }

    /** The identifiers and values that the snapshot holds. */
    public Map<String, Serializable> values() {
        return values;
    }

    /** A new snapshot with one value changed. */
    public Flags with(String identifier, Serializable value) {
        Map<String, Serializable> copy = new HashMap<>(values);
        copy.put(identifier, value);
        return new Flags(copy, loaded);
    }

    public static boolean isOn(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return "Enabled".equalsIgnoreCase((String) value);
        }
        return value == RolloutFlag.ENABLED;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Flags)) {
            return false;
        }
        Flags other = (Flags) o;
        return loaded == other.loaded && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode() * 31 + (loaded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Flags{loaded=" + loaded + ", " + values + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loaded ? 1 : 0);
        dest.writeInt(values.size());
        for (Map.Entry<String, Serializable> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeSerializable(entry.getValue());
        }
    }

    public static final Parcelable.Creator<Flags> CREATOR = new Parcelable.Creator<Flags>() {
        @Override
        public Flags createFromParcel(Parcel source) {
            boolean loaded = source.readInt() != 0;
            int size = source.readInt();
            Map<String, Serializable> values = new HashMap<>();
            for (int i = 0; i < size; i++) {
                String key = source.readString();
                values.put(key, source.readSerializable());
            }
            return new Flags(values, loaded);
        }

        @Override
        public Flags[] newArray(int size) {
            return new Flags[size];
        }
    };
}
