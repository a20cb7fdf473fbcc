/*
 * Supplies an EventBus by asking the injected owner for its bus on each get(), and creates no bus
 * of its own.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The page's event bus (one per page; see FragmentLifecycleOwner.eventBus). */
public final class EventBusFactory implements Factory<EventBus> {
    private final Provider<FragmentLifecycleOwner> ownerProvider;

    private EventBusFactory(Provider<FragmentLifecycleOwner> ownerProvider) {
        this.ownerProvider = ownerProvider;
    }

    public static Factory<EventBus> create(Provider<FragmentLifecycleOwner> ownerProvider) {
        return new EventBusFactory(ownerProvider);
    }

    @Override
    public EventBus get() {
        // The owner is resolved on every call, so the bus returned depends on the owner the
        // provider yields at that time.
        return ownerProvider.get().eventBus();
    }
}
