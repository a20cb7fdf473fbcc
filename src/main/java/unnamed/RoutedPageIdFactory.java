package unnamed;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** The identifier of a routed page (one value for all of them). */
public final class RoutedPageIdFactory {
    public static final String ID = "routed-page";

    private RoutedPageIdFactory() {
    }

    public static Factory<String> create() {
        return InstanceFactory.create(ID);
    }
}
