package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Values a developer forces from the debug screens, by name, overriding what the app would use. */
public final class DebugOverrides {
    private final Map<String, String> overrides = new HashMap<String, String>();

    public synchronized void set(String name, String value) {
        if (value == null) {
            overrides.remove(name);
        } else {
            overrides.put(name, value);
        }
    }

    /** The forced value, or null when none is. */
    public synchronized String get(String name) {
        return overrides.get(name);
    }
}
