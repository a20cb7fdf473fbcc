package unnamed;

import java.util.HashMap;
import java.util.Map;

// Two-way string mapping that also keeps a number per key.
public final class EnumMapping {
  private final Map<String, String> forwardLookup;
  /**
   * Maps values back to keys; a value registered under two keys keeps the last key.
   */
  public final Map<String, String> reverseLookup;
  private final Map<String, Integer> valueLookup;

  public EnumMapping() {
    forwardLookup = new HashMap<String, String>();
    reverseLookup = new HashMap<String, String>();
    valueLookup = new HashMap<String, Integer>();
  }

  // Add one pair.
  public final EnumMapping register(String key, String value, int number) {
    // Registering a key again overwrites its value and number, but the old value's reverse entry
    // stays.
    forwardLookup.put(key, value);
    reverseLookup.put(value, key);
    valueLookup.put(key, number);
    return this;
  }

  // Lookup value relative to key.
  public final String lookupKey(String key) {
    return forwardLookup.get(key);
  }

  // Number registered for key, or 0.
  public final int lookupValue(String key) {
    Integer v = valueLookup.get(key);
    return v != null ? v.intValue() : 0;
  }
}
