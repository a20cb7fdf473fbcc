/*
 * Implements SharedPreferences over a single file that holds a serialized HashMap, with a sibling
 * .bak file guarding against a half-finished save. The map lives in a PrefsData object whose
 * monitor is the one lock: readers copy values out under it, and FilePreferencesEditor changes the
 * map and then calls saveToFile while holding it. The constructor loads the file once, so later
 * changes to the file on disk are not read back. Registering or unregistering change listeners
 * throws UnsupportedOperationException.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class FilePreferences implements SharedPreferences {
    private static final String TAG = FilePreferences.class.getSimpleName();
    private final File dataFile;
    private final File backupFile;
    /**
     * Shared with the editor, which writes its entries directly. Every access must synchronize on
     * this object.
     */
    final PrefsData store;

    FilePreferences(File file) {
        this.store = new PrefsData((byte) 0);
        this.dataFile = file;
        // The backup path is the data path plus .bak, for example x.dat and x.dat.bak.
        this.backupFile = new File(file.getPath() + ".bak");
        synchronized (this.store) {
            loadFromFile();
        }
    }

    /**
     * Retries once after creating missing parent directories. mkdirs also returns false when the
     * directories already exist, so an open failure in an existing directory ends in null without
     * a retry.
     */
    private static FileOutputStream openOutput(File file) {
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            if (!file.getParentFile().mkdirs()) {
                Logger2.error(TAG, "Failed to create directory for SharedPreferences. file=%s", file);
                return null;
            }
            try {
                FileOutputStream stream = new FileOutputStream(file);
                return stream;
            } catch (FileNotFoundException e1) {
                Logger2.error(TAG, "Failed to create SharedPreferences. file=%s, e=%s, msg=%s", file, e1.getClass().getSimpleName(), e1.getMessage());
                return null;
            }
        }
    }

    /**
     * Returns true when the data was read, or when no file exists, which leaves the map empty.
     * Returns false when the file is unreadable or cannot be deserialized, leaving the map as it
     * was.
     */
    private boolean loadFromFile() {
        // A leftover backup means the last save did not complete; restore it.
        if (this.backupFile.exists()) {
            // The backup replaces the data file, which may be only partly written.
            if (this.dataFile.exists() && !this.dataFile.delete()) {
                Logger2.error(TAG, "Failed to delete. file=%s", this.dataFile);
            }
            if (!this.backupFile.renameTo(this.dataFile)) {
                Logger2.error(TAG, "Failed to rename. from=%s, to=%s", this.backupFile, this.dataFile);
            }
            Logger2.warn(TAG, "Recover backup file. file=%s", this.dataFile);
        }
        if (!this.dataFile.exists()) {
            return true;
        }
        if (!this.dataFile.canRead()) {
            Logger2.error(TAG, "Permission denied. file=%s", this.dataFile);
            return false;
        }
        BufferedInputStream input = null;
        try {
            input = new BufferedInputStream(new FileInputStream(this.dataFile));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole file is read into memory before deserializing. The result is merged into
            // the map with putAll rather than replacing it.
            StreamUtils.copy(input, out);
            this.store.entries.putAll((HashMap) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject());
            Logger2.debug(TAG, "Succeeded to load. file=%s", this.dataFile);
            return true;
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            Logger2.error(TAG, "Failed to load. file=%s, e=%s, msg=%s", this.dataFile, e.getClass().getSimpleName(), e.getMessage());
            return false;
        } finally {
            StreamUtils.closeQuietly(input);
        }
    }

    /**
     * Callers must hold the store lock so the map does not change while it is serialized. Returns
     * false if the old file cannot be moved aside, the output cannot be opened, or writing fails.
     */
    final boolean saveToFile() {
        // Keep the previous file as a backup until the new one is fully written.
        if (this.dataFile.exists()) {
            // A backup that is already present is kept as the last good copy, and the current data
            // file is deleted instead of being renamed over it.
            if (this.backupFile.exists()) {
                Logger2.debug(TAG, "Deleted to file. file=%s", this.dataFile);
                if (!this.dataFile.delete()) {
                    Logger2.error(TAG, "Failed to delete. file=%s", this.dataFile);
                }
            } else if (!this.dataFile.renameTo(this.backupFile)) {
                Logger2.error(TAG, "Failed to create backup file. file=%s", this.backupFile);
                return false;
            } else {
                Logger2.debug(TAG, "Succeeded to create backup file. file=%s", this.backupFile);
            }
        }
        boolean result = true;
        FileOutputStream stream = openOutput(this.dataFile);
        if (stream == null) {
            return false;
        }
        BufferedOutputStream buffer = new BufferedOutputStream(stream);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The map is serialized to memory first, so a serialization error is raised before any
            // bytes are written to the file.
            new ObjectOutputStream(out).writeObject(this.store.entries);
            buffer.write(out.toByteArray());
            buffer.flush();
            Logger2.debug(TAG, "Succeeded to save. file=%s", this.dataFile);
            // The backup is deleted only after a full write; until then, the next load would
            // restore it.
            if (this.backupFile.exists() && !this.backupFile.delete()) {
                Logger2.error(TAG, "Failed to delete. file=%s", this.backupFile);
            }
        } catch (IOException e) {
            Logger2.error(TAG, "Failed to save. file=%s, e=%s, msg=%s", this.dataFile, e.getClass().getSimpleName(), e.getMessage());
            result = false;
        } catch (Throwable th) {
            StreamUtils.closeQuietly(buffer);
            throw th;
        }
        StreamUtils.closeQuietly(buffer);
        // Deleting the failed output leaves only the backup, which loadFromFile then restores.
        if (!result && this.dataFile.exists() && !this.dataFile.delete()) {
            Logger2.error(TAG, "Failed to clean up partially-written file. file=%s", this.dataFile);
        }
        return result;
    }

    public final boolean isEmpty() {
        boolean isEmpty;
        synchronized (this.store) {
            isEmpty = this.store.entries.isEmpty();
        }
        return isEmpty;
    }

    public final boolean contains(String key) {
        boolean containsKey;
        synchronized (this.store) {
            containsKey = this.store.entries.containsKey(key);
        }
        return containsKey;
    }

    /**
     * Each call starts a fresh editor with no pending changes.
     */
    public final SharedPreferences.Editor edit() {
        return new FilePreferencesEditor(this, (byte) 0);
    }

    /**
     * Returns a shallow copy: later edits do not change it, but stored sets are shared with the
     * map.
     */
    public final Map<String, ?> getAll() {
        HashMap hashMap = new HashMap();
        synchronized (this.store) {
            hashMap.putAll(this.store.entries);
        }
        return hashMap;
    }

    /**
     * Each getter casts the stored value, so a key saved under a different type throws
     * ClassCastException. A missing key returns defValue.
     */
    public final boolean getBoolean(String key, boolean defValue) {
        boolean z;
        synchronized (this.store) {
            Boolean value = (Boolean) this.store.entries.get(key);
            if (value != null) {
                defValue = value.booleanValue();
            }
            z = defValue;
        }
        return z;
    }

    public final float getFloat(String key, float defValue) {
        float f;
        synchronized (this.store) {
            Float value = (Float) this.store.entries.get(key);
            if (value != null) {
                defValue = value.floatValue();
            }
            f = defValue;
        }
        return f;
    }

    public final int getInt(String key, int defValue) {
        int i;
        synchronized (this.store) {
            Integer value = (Integer) this.store.entries.get(key);
            if (value != null) {
                defValue = value.intValue();
            }
            i = defValue;
        }
        return i;
    }

    public final long getLong(String key, long defValue) {
        long j;
        synchronized (this.store) {
            Long value = (Long) this.store.entries.get(key);
            if (value != null) {
                defValue = value.longValue();
            }
            j = defValue;
        }
        return j;
    }

    public final String getString(String key, String defValue) {
        String str;
        synchronized (this.store) {
            String value = (String) this.store.entries.get(key);
            if (value != null) {
                defValue = value;
            }
            str = defValue;
        }
        return str;
    }

    public final Set<String> getStringSet(String key, Set<String> defValue) {
        Set<String> set;
        synchronized (this.store) {
            // Returns the stored set itself, not a copy.
            Set<String> value = (Set) this.store.entries.get(key);
            if (value != null) {
                defValue = value;
            }
            set = defValue;
        }
        return set;
    }

    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener paramOnSharedPreferenceChangeListener) {
        throw new UnsupportedOperationException();
    }

    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener paramOnSharedPreferenceChangeListener) {
        throw new UnsupportedOperationException();
    }
}
