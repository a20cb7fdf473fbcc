package unnamed;

/** Injects a TrackStore (accept is inject under the name its implementation defines). */
public interface TrackStoreInjector extends BaseMembersInjector<Object> {
    void accept(Object instance);

    @Override
    default void inject(Object instance) {
        accept(instance);
    }
}
