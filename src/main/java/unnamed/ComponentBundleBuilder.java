/*
 * Copy-on-write builder over an immutable component bundle. build() hands back the wrapped bundle
 * itself. Each put first compares the new value with the one already held for that key, and
 * returns this builder unchanged when they match. Only a differing value calls createBuilder,
 * which copies the Android Bundle into an anonymous mutable builder, applies the put there and
 * returns that builder. Callers must keep chaining on the returned builder, because this one never
 * changes and a second differing put on it starts again from the original data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

import java.io.Serializable;
import java.util.Arrays;

public final class ComponentBundleBuilder extends AbstractBundleBuilder {
    /**
     * The Android Bundle that createBuilder copies once a change is needed.
     */
    public final Bundle bundle;
    /**
     * Returned as-is by build() while no differing value has been put.
     */
    private HubsImmutableComponentBundle componentBundle;

    private ComponentBundleBuilder(HubsImmutableComponentBundle immutableComponentBundle, Bundle bundle) {
        super((byte) 0);
        this.componentBundle = immutableComponentBundle;
        this.bundle = bundle;
    }

    /**
     * The byte argument is ignored; it only selects this public overload, which delegates to the
     * private constructor.
     */
    public ComponentBundleBuilder(HubsImmutableComponentBundle immutableComponentBundle, Bundle bundle, byte unused) {
        this(immutableComponentBundle, bundle);
    }

    // Mutable copy of the bundle that the changes are written to.
    private HubsBundleBuilder createBuilder() {
        // Each call builds a fresh copy, so two differing puts on the same ComponentBundleBuilder
        // yield independent builders that each hold only one of the changes.
        return new AbstractBundleBuilder((byte) 0) {
            // The Bundle copy constructor keeps puts on this builder from altering the original
            // mappings, but the copy is shallow, so mutable values inside it are shared.
            private final Bundle bundle = new Bundle(ComponentBundleBuilder.this.bundle);

            @Override
            public final HubsBundle build() {
                // build copies the bundle again, so puts made after build() do not show up in the
                // bundle already returned.
                return HubsImmutableComponentBundle._access$100(new Bundle(this.bundle));
            }

            @Override
            public final HubsBundleBuilder putDouble(String key, double value) {
                this.bundle.putDouble(key, value);
                return this;
            }

            @Override
            public final HubsBundleBuilder putInt(String key, int value) {
                this.bundle.putInt(key, value);
                return this;
            }

            @Override
            public final HubsBundleBuilder putLong(String key, long value) {
                this.bundle.putLong(key, value);
                return this;
            }

            @Override
            public final HubsBundleBuilder putParcelable(String key, Parcelable value) {
                this.bundle.putParcelable(key, value);
                return this;
            }

            @Override
            public final HubsBundleBuilder putBundle(String key, HubsBundle value) {
                // Nested bundles are stored in their immutable parcelable form via fromNullable
                // rather than as the HubsBundle passed in.
                this.bundle.putParcelable(key, HubsImmutableComponentBundle.fromNullable(value));
                return this;
            }

            @Override
            public final HubsBundleBuilder putSerializable(String key, Serializable value) {
                this.bundle.putSerializable(key, value);
                return this;
            }

            @Override
            public final HubsBundleBuilder putString(String key, String value) {
                this.bundle.putString(key, value);
                return this;
            }

            @Override
            public final HubsBundleBuilder putBoolean(String key, boolean value) {
                this.bundle.putBoolean(key, value);
                return this;
            }

            @Override
            public final HubsBundleBuilder putDoubleArray(String key, double[] values) {
                this.bundle.putDoubleArray(key, values);
                return this;
            }

            @Override
            public final HubsBundleBuilder putLongArray(String key, long[] values) {
                this.bundle.putLongArray(key, values);
                return this;
            }

            @Override
            public final HubsBundleBuilder putBundleArray(String key, HubsBundle[] values) {
                HubsImmutableComponentBundle[] value = null;
                // An array that is already HubsImmutableComponentBundle[] is stored as that same
                // array. Any other non-null array is converted element by element, so a length-3
                // array of other HubsBundle types becomes a new length-3 immutable array. A null
                // array is stored as null.
                if (values instanceof HubsImmutableComponentBundle[]) {
                    value = (HubsImmutableComponentBundle[]) values;
                } else if (values != null) {
                    value = new HubsImmutableComponentBundle[values.length];
                    for (int i = 0; i < values.length; i++) {
                        value[i] = HubsImmutableComponentBundle.fromNullable(values[i]);
                    }
                }
                this.bundle.putParcelableArray(key, value);
                return this;
            }

            @Override
            public final HubsBundleBuilder putStringArray(String key, String[] values) {
                this.bundle.putStringArray(key, values);
                return this;
            }

            @Override
            public final HubsBundleBuilder putBooleanArray(String key, boolean[] values) {
                this.bundle.putBooleanArray(key, values);
                return this;
            }

            @Override
            final boolean isEmpty2() {
                // Emptiness is judged from the working copy, and it decides whether the inherited
                // putAll can hand off to the other bundle's builder.
                return this.bundle.isEmpty();
            }
        };
    }

    @Override
    public final HubsBundle build() {
        return this.componentBundle;
    }

    @Override
    public final HubsBundleBuilder putDouble(String key, double value) {
        // The existing value is fetched for this key and type through _access$400 and compared
        // with Equality.equal; only a mismatch costs a bundle copy.
        if (Equality.equal(HubsImmutableComponentBundle._access$400(this.componentBundle, key, Double.class), value)) {
            return this;
        }
        return createBuilder().putDouble(key, value);
    }

    @Override
    public final HubsBundleBuilder putInt(String key, int value) {
        // For example, if "count" already holds 3, putInt("count", 3) returns this with no copy,
        // while putInt("count", 4) returns a new mutable builder holding 4.
        if (Equality.equal(HubsImmutableComponentBundle._access$400(this.componentBundle, key, Integer.class), value)) {
            return this;
        }
        return createBuilder().putInt(key, value);
    }

    @Override
    public final HubsBundleBuilder putLong(String key, long value) {
        if (Equality.equal(HubsImmutableComponentBundle._access$400(this.componentBundle, key, Long.class), value)) {
            return this;
        }
        return createBuilder().putLong(key, value);
    }

    @Override
    public final HubsBundleBuilder putParcelable(String key, Parcelable value) {
        if (Equality.equal(HubsImmutableComponentBundle._access$400(this.componentBundle, key, Parcelable.class), value)) {
            return this;
        }
        return createBuilder().putParcelable(key, value);
    }

    @Override
    public final HubsBundleBuilder putBundle(String key, HubsBundle value) {
        if (Equality.equal(HubsImmutableComponentBundle._access$400(this.componentBundle, key, HubsBundle.class), value)) {
            return this;
        }
        return createBuilder().putBundle(key, value);
    }

    @Override
    public final HubsBundleBuilder putSerializable(String key, Serializable value) {
        if (Equality.equal(HubsImmutableComponentBundle._access$400(this.componentBundle, key, Serializable.class), value)) {
            return this;
        }
        return createBuilder().putSerializable(key, value);
    }

    @Override
    public final HubsBundleBuilder putString(String key, String value) {
        if (Equality.equal(HubsImmutableComponentBundle._access$400(this.componentBundle, key, String.class), value)) {
            return this;
        }
        return createBuilder().putString(key, value);
    }

    @Override
    public final HubsBundleBuilder putBoolean(String key, boolean value) {
        if (Equality.equal(HubsImmutableComponentBundle._access$400(this.componentBundle, key, Boolean.class), value)) {
            return this;
        }
        return createBuilder().putBoolean(key, value);
    }

    @Override
    public final HubsBundleBuilder putDoubleArray(String key, double[] values) {
        // Arrays.equals compares contents, so an equal but distinct array causes no copy and two
        // null arrays count as equal. For doubles it compares bit patterns, so NaN matches NaN.
        if (Arrays.equals(HubsImmutableComponentBundle._access$400(this.componentBundle, key, double[].class), values)) {
            return this;
        }
        return createBuilder().putDoubleArray(key, values);
    }

    @Override
    public final HubsBundleBuilder putLongArray(String key, long[] values) {
        if (Arrays.equals(HubsImmutableComponentBundle._access$400(this.componentBundle, key, long[].class), values)) {
            return this;
        }
        return createBuilder().putLongArray(key, values);
    }

    @Override
    public final HubsBundleBuilder putBundleArray(String key, HubsBundle[] values) {
        // Elements are compared with equals, so a stored array matches a new array whose bundles
        // are equal one by one.
        if (Arrays.equals((Object[]) HubsImmutableComponentBundle._access$400(this.componentBundle, key, HubsBundle[].class), values)) {
            return this;
        }
        return createBuilder().putBundleArray(key, values);
    }

    @Override
    public final HubsBundleBuilder putStringArray(String key, String[] values) {
        // String arrays compare element by element with equals.
        if (Arrays.equals(HubsImmutableComponentBundle._access$400(this.componentBundle, key, String[].class), values)) {
            return this;
        }
        return createBuilder().putStringArray(key, values);
    }

    @Override
    public final HubsBundleBuilder putBooleanArray(String key, boolean[] values) {
        if (Arrays.equals(HubsImmutableComponentBundle._access$400(this.componentBundle, key, boolean[].class), values)) {
            return this;
        }
        return createBuilder().putBooleanArray(key, values);
    }

    @Override
    final boolean isEmpty2() {
        // Empty means the immutable bundle has no keys; the inherited putAll then returns the
        // other bundle's builder instead of copying into this one.
        return this.componentBundle.keySet().isEmpty();
    }
}
