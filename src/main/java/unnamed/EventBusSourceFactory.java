package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The page's event bus for its listeners: the same bus the page's presenters post on. */
public final class EventBusSourceFactory {
    private EventBusSourceFactory() {
    }

    public static Factory<EventBus> create(Provider<FragmentLifecycleOwner> ownerProvider) {
        return EventBusFactory.create(ownerProvider);
    }
}
