package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class MergeMapsFunction
        implements Combiner<Map<String, String>, Map<String, String>, Map<String, String>> {
    // Entries of the update replace those of the previous state.
    @Override
    public Map<String, String> call(Map<String, String> oldMap, Map<String, String> updateMap) {
        // Copies first, so neither input changes; {a=1,b=2} with {b=3} gives {a=1,b=3}, returned
        // unmodifiable.
        HashMap newMap = new HashMap(oldMap);
        newMap.putAll(updateMap);
        return Collections.unmodifiableMap(newMap);
    }
}
