package unnamed;


/** Short form of the service locator lookup. */
public final class Services {
    private Services() {
    }

    public static <T> T get(Class<T> type) {
        return ServiceLocator.get(type);
    }
}
