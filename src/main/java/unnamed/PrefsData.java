/*
 * Holds the mutable map shared by FilePreferences and its editor.
 */
package unnamed;

import java.util.HashMap;

final class PrefsData {
    public HashMap<String, Object> entries;

    private PrefsData() {
        this.entries = new HashMap<>();
    }

    PrefsData(byte unused) {
        this();
    }
}
