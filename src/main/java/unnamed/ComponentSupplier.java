package unnamed;

/** Makes its component once, on the first get(), and hands out that one after. */
public final class ComponentSupplier<T> {
    private final ComponentFactory factory;
    private T value;

    private ComponentSupplier(ComponentFactory factory) {
        this.factory = factory;
    }

    public static <T> ComponentSupplier<T> from(ComponentFactory factory) {
        return new ComponentSupplier<T>(factory);
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (value == null) {
            value = (T) factory.create();
        }
        return value;
    }
}
