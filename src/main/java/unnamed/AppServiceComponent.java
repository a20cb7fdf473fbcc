package unnamed;

/** Injects an AppService (accept is inject under the name its implementation defines). */
public interface AppServiceComponent extends BaseMembersInjector<Object> {
    void accept(Object instance);

    @Override
    default void inject(Object instance) {
        accept(instance);
    }
}
