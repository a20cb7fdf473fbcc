package unnamed;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

/** Finds the constant of an enum by a string key: its name, or the key a function gives. */
public final class EnumLookup<E extends Enum<E>> {
    private final Map<String, E> mByKey = new HashMap<>();

    private EnumLookup(Class<E> type, KeyFunction keyFunction) {
        for (E constant : type.getEnumConstants()) {
            Object key = keyFunction != null ? keyFunction.apply(constant) : constant.name();
            if (key != null) {
                mByKey.put(key.toString(), constant);
            }
        }
    }

    public static <E extends Enum<E>> EnumLookup<E> of(Class<E> type) {
        return new EnumLookup<>(type, null);
    }

    public static <E extends Enum<E>> EnumLookup<E> of(Class<E> type, KeyFunction keyFunction) {
        return new EnumLookup<>(type, keyFunction);
    }

    /** The constant with the key; absent for an unknown or null key. */
    public Optional<E> parse(String key) {
        return key == null ? Optional.<E>absent() : Optional.fromNullable(mByKey.get(key));
    }
}
