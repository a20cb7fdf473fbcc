package unnamed;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** The identifier of a routed overlay (one value for all of them). */
public final class RoutedOverlayIdFactory {
    public static final String ID = "routed-overlay";

    private RoutedOverlayIdFactory() {
    }

    public static Factory<String> create() {
        return InstanceFactory.create(ID);
    }
}
