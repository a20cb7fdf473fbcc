/*
 * A serializable flag key whose identity is its identifier alone: equals and hashCode ignore the
 * type and default, so two keys with the same identifier are equal. The static factories build
 * FlagDefinition keys: booleans default to false and rollouts to DISABLED, while string and
 * integer keys take the caller's default.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;

import java.io.Serializable;

/**
 * The key of one feature flag: its identifier, the type of its value and the value it has while
 * no other is known. Flags.get(key) reads it.
 */
public class FlagKey<T extends Serializable> implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String identifier;
    public final Class<T> type;
    public final T defaultValue;

    public FlagKey(String identifier, Class<T> type, T defaultValue) {
        this.identifier = identifier;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null; the identifier itself must not be null, or this and
        // hashCode throw NullPointerException.
        return o instanceof FlagKey && identifier.equals(((FlagKey<?>) o).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }

    public static FlagDefinition<Boolean> bool(String identifier) {
        return new FlagDefinition<>(identifier, Boolean.class, Boolean.FALSE);
    }

    public static FlagDefinition<String> string(String identifier, String defaultValue) {
        return new FlagDefinition<>(identifier, String.class, defaultValue);
    }

    public static FlagDefinition<Integer> integer(String identifier, int defaultValue) {
        // The int default is boxed to an Integer to match the Integer value type.
        return new FlagDefinition<>(identifier, Integer.class, defaultValue);
    }

    public static FlagDefinition<RolloutFlag> rollout(String identifier) {
        return new FlagDefinition<>(identifier, RolloutFlag.class, RolloutFlag.DISABLED);
    }
}
