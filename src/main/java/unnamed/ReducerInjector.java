package unnamed;

/** Injects a Reducer (accept is inject under the name its implementation defines). */
public interface ReducerInjector extends BaseMembersInjector<Object> {
    void accept(Object instance);

    @Override
    default void inject(Object instance) {
        accept(instance);
    }
}
