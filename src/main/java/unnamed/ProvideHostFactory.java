/*
 * Supplies the FragmentModule's fragment itself as the FragmentBase host, returning the same
 * instance on every get().
 */
package unnamed;
import dagger.internal.Factory;

public final class ProvideHostFactory implements Factory<FragmentBase> {

    /**
     * When true, the constructor does not check the module for null.
     */
    private static final boolean assertionsDisabled;
    private final FragmentModule module;

    static {
        boolean z;
        if (ProvideHostFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideHostFactory(FragmentModule fragmentModule) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
        this.module = fragmentModule;
    }

    public static Factory<FragmentBase> create(FragmentModule fragmentModule) {
        return new ProvideHostFactory(fragmentModule);
    }

    @Override
    public final FragmentBase get() {
        // The module's field is final, so every call returns one and the same fragment object.
        return Preconditions3.checkNotNull(this.module.fragment, "Cannot return null from a non-@Nullable @Provides method");
    }
}
