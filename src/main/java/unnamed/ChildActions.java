package unnamed;

/**
 * The end of a child-state path in a component (see {@link Payloads}): {@link #consume} for the
 * empty path (the component itself), {@link #consumeChild} once a child has been found.
 */
public final class ChildActions {
    private ChildActions() {
    }

    public static void consume(int... path) {
        Payloads.unhandled(path);
    }

    public static void consumeChild() {
        Payloads.acknowledge();
    }
}
