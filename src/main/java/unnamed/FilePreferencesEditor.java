/*
 * Collects edits for a FilePreferences in a pending map and a clear flag, then applies them to the
 * shared map and saves the file in one step. apply and commit both take the store lock first and
 * the editor lock second, so no reader sees a half-applied edit. The two differ only in whether
 * the save result is returned.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class FilePreferencesEditor implements SharedPreferences.Editor {
    private boolean clearRequested;
    private FilePreferences owner;
    /**
     * Maps each key to its new value. The editor itself as the value marks a removal.
     */
    private final Map<String, Object> pending;

    private FilePreferencesEditor(FilePreferences filePreferences) {
        this.owner = filePreferences;
        this.pending = new HashMap();
        this.clearRequested = false;
    }

    FilePreferencesEditor(FilePreferences filePreferences, byte unused) {
        this(filePreferences);
    }

    /**
     * The clear request is honored before the pending puts, so clear().putInt("a", 1) leaves only
     * a=1. Values equal to the stored ones are skipped. The flag and the pending map are both
     * reset afterwards, so the editor can be reused.
     */
    private void applyPending() {
        synchronized (this) {
            if (this.clearRequested) {
                this.owner.store.entries.clear();
                this.clearRequested = false;
            }
            for (Map.Entry<String, Object> toSet : this.pending.entrySet()) {
                String key = toSet.getKey();
                Object value = toSet.getValue();
                if (value == this) {
                    if (this.owner.store.entries.containsKey(key)) {
                        this.owner.store.entries.remove(key);
                    }
                    continue;
                }
                if (this.owner.store.entries.containsKey(key)) {
                    Object existValue = this.owner.store.entries.get(key);
                    // A null value never passes this check, so putString(key, null) stores a null
                    // entry rather than removing the key.
                    if (existValue != null && existValue.equals(value)) {
                        continue;
                    }
                }
                this.owner.store.entries.put(key, value);
            }
            this.pending.clear();
        }
    }

    /**
     * Works like commit but drops the result. The file is written on the calling thread.
     */
    public final void apply() {
        synchronized (this.owner.store) {
            applyPending();
            this.owner.saveToFile();
        }
    }

    public final SharedPreferences.Editor clear() {
        synchronized (this) {
            this.clearRequested = true;
        }
        return this;
    }

    public final boolean commit() {
        boolean saveToFile;
        synchronized (this.owner.store) {
            applyPending();
            saveToFile = this.owner.saveToFile();
        }
        return saveToFile;
    }

    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        synchronized (this) {
            this.pending.put(key, Boolean.valueOf(value));
        }
        return this;
    }

    public final SharedPreferences.Editor putFloat(String key, float value) {
        synchronized (this) {
            this.pending.put(key, Float.valueOf(value));
        }
        return this;
    }

    public final SharedPreferences.Editor putInt(String key, int value) {
        synchronized (this) {
            this.pending.put(key, Integer.valueOf(value));
        }
        return this;
    }

    public final SharedPreferences.Editor putLong(String key, long value) {
        synchronized (this) {
            this.pending.put(key, Long.valueOf(value));
        }
        return this;
    }

    public final SharedPreferences.Editor putString(String key, String value) {
        synchronized (this) {
            this.pending.put(key, value);
        }
        return this;
    }

    public final SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        synchronized (this) {
            // Copies the set so that later changes by the caller do not alter what gets saved.
            this.pending.put(key, values == null ? null : new HashSet(values));
        }
        return this;
    }

    public final SharedPreferences.Editor remove(String key) {
        // The editor itself serves as the marker for a pending removal.
        synchronized (this) {
            this.pending.put(key, this);
        }
        return this;
    }
}
