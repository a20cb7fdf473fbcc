package unnamed;

import com.google.common.base.Optional;

/**
 * Holds a value of type {@code T}; its getter returns the override instead when one is present.
 *
 * @param <T> the type of the object stored in this overridable.
 */
public final class OverridableValue<T> {

    /**
     * Set once at construction; get() returns it or the content of optional, depending on the
     * state of optional.
     */
    private final T value;
    private Optional<T> optional = Optional.absent();

    private OverridableValue(T value) {
        this.value = value;
    }

    public static <T> OverridableValue<T> of(T value) {
        return new OverridableValue<>(value);
    }

    public final T get() {
        return (optional.isPresent() ? optional.get() : value);
    }
}
