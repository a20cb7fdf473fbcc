package unnamed;

import java.util.Set;

/** Arrays from string collections. */
public final class StringArrays {
    private StringArrays() {
    }

    /** The set's strings as an array (empty for null). */
    public static String[] fromSet(Set<String> set) {
        return set == null ? new String[0] : set.toArray(new String[set.size()]);
    }
}
