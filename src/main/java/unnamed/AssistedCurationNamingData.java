/*
 * Immutable name plus a suggested-name flag; create() returns the concrete value class, EMPTY is
 * an empty suggested name, and Jackson skips unknown JSON properties.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AssistedCurationNamingData {
    public static final AssistedCurationNamingData EMPTY  = create("", true);

    public static AssistedCurationNamingData create(String name, boolean isSuggestedName) {
        return new AssistedCurationNamingDataValue(name, isSuggestedName);
    }

    public abstract String getName();

    public abstract boolean isSuggestedName();
}
