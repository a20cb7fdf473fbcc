package unnamed;

/** Injector of the activation fragment (inject is injectMembers). */
public interface ActivationFragmentInjectorBase extends BaseMembersInjector {
    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
