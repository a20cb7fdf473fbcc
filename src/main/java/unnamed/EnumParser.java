package unnamed;

import com.google.common.base.Optional;

import java.util.Locale;

/** Reads an enum constant from its name in any case; unknown names give an absent value. */
public final class EnumParser<E extends Enum<E>> {

    private final Class<E> type;

    private EnumParser(Class<E> type) {
        this.type = type;
    }

    public static <E extends Enum<E>> EnumParser<E> forEnum(Class<E> type) {
        return new EnumParser<E>(type);
    }

    public Optional<E> parse(String name) {
        if (name == null) {
            return Optional.absent();
        }
        try {
            return Optional.of(Enum.valueOf(type, name.trim().toUpperCase(Locale.US)));
        } catch (IllegalArgumentException e) {
            return Optional.absent();
        }
    }
}
