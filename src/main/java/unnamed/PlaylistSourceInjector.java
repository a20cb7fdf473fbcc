package unnamed;

/** Injects a PlaylistSource (accept is inject under the name its implementation defines). */
public interface PlaylistSourceInjector extends BaseMembersInjector<Object> {
    void accept(Object instance);

    @Override
    default void inject(Object instance) {
        accept(instance);
    }
}
