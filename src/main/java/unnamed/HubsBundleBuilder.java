/*
 * Abstract builder for HubsBundle with one put per value type, each returning a builder so calls
 * chain. putAll copies the entries of another bundle by their runtime type, and putBuilder and
 * putBundleBuilder build a nested builder before storing its result with putBundle.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.Iterator;

public abstract class HubsBundleBuilder {
    public HubsBundleBuilder() {
    }

    public abstract HubsBundleBuilder putInt(String key, int value);

    public abstract HubsBundleBuilder putDouble(String key, double value);

    public abstract HubsBundleBuilder putLong(String key, long value);

    public final HubsBundleBuilder putBuilder(String key, HubsBundleBuilder value) {
        // The nested builder's build runs at the time of this call, and its result is what
        // putBundle receives.
        return this.putBundle(key, value.build());
    }

    public abstract HubsBundleBuilder putBundle(String key, HubsBundle value);

    public abstract HubsBundleBuilder putSerializable(String key, Serializable value);

    public abstract HubsBundleBuilder putParcelable(String key, Parcelable value);

    public abstract HubsBundleBuilder putString(String key, String value);

    public abstract HubsBundleBuilder putBoolean(String key, boolean value);

    public abstract HubsBundleBuilder putDoubleArray(String key, double[] value);

    public abstract HubsBundleBuilder putLongArray(String key, long[] value);

    public abstract HubsBundleBuilder putBundleArray(String key, HubsBundle[] value);

    public abstract HubsBundleBuilder putStringArray(String key, String[] value);

    public abstract HubsBundleBuilder putBooleanArray(String key, boolean[] value);

    /**
     * Serializable is checked before Parcelable, so a value that is both, or a String, Integer or
     * primitive array, goes through putSerializable. Null values are skipped without a put. Any
     * other type throws AssertionError naming its class, after the keys iterated before it have
     * already been put.
     */
    public HubsBundleBuilder putAll(HubsBundle bundle) {
        // Each put's return value becomes the builder for the next key, so the chain follows
        // whatever builder a subclass's put returns.
        HubsBundleBuilder builder = this;
        Iterator iterator = bundle.keySet().iterator();

        while(iterator.hasNext()) {
            String key = (String) iterator.next();
            Object value = bundle.get(key);
            if(value instanceof Serializable) {
                builder = builder.putSerializable(key, (Serializable) value);
            } else if(value instanceof Parcelable) {
                builder = builder.putParcelable(key, (Parcelable) value);
            } else {
                if(value != null) {
                    throw new AssertionError(new StringBuilder("Invalid type ").append(value.getClass()).toString());
                }
            }
        }

        return builder;
    }

    public abstract HubsBundle build();

    // Short forms of the puts above, as the model-building code writes them.

    public final HubsBundleBuilder put(String key, String value) {
        return this.putString(key, value);
    }

    public final HubsBundleBuilder put(String key, int value) {
        return this.putInt(key, value);
    }

    public final HubsBundleBuilder putBundleBuilder(String key, HubsBundleBuilder value) {
        return this.putBuilder(key, value);
    }
}
