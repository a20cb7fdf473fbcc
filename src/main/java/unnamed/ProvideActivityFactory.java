/*
 * Hands out the activity held in a CosmosModule's activity field, and refuses to hand out null.
 */
package unnamed;

import dagger.internal.Factory;

/** Provides the host activity of a CosmosModule. */
public final class ProvideActivityFactory implements Factory<HostActivity> {

    private final CosmosModule module;

    private ProvideActivityFactory(CosmosModule module) {
        this.module = module;
    }

    public static Factory<HostActivity> create(CosmosModule module) {
        return new ProvideActivityFactory(module);
    }

    /**
     * The field is read at each get, not at create, so an activity stored after the factory is
     * made is still found. A null field throws NullPointerException with the provider-method
     * message.
     */
    @Override
    public HostActivity get() {
        if (module.activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return module.activity;
    }
}
