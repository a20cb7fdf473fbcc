package unnamed;

/** Injector of the activation page (inject is injectMembers). */
public interface ActivationPageInjectorBase extends BaseMembersInjector {
    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
