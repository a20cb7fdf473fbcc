/*
 * Builds the provider graph for ActivationPage and forwards injectMembers to the injector from
 * ActivationPageHandlers. A pedestal and the parent's context feed the view binder, and the
 * binder, an activation store and the parent module's flags feed the presenter. The builder's
 * page, reused as a lifecycle source, feeds a legacy image loader, and the presenter and image
 * loader go to the handler.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ActivationPageInjector implements ActivationPageInjectorBase {
    private static boolean $assertionsDisabled;
    private Provider<Pedestal> pedestalProvider;
    private Provider<ActivationViewBinder> viewBinderProvider;
    private Provider<ActivationStore> activationStoreProvider;
    private Provider<ActivationPresenter> presenterProvider;
    private Provider<ActivationPage> pageProvider;
    private Provider<LifecycleSource> lifecycleProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private MembersInjector<ActivationPage> pageHandler;
    private ActivityComponentImpl parent;

    static {
        boolean $z;
        if (Components.class.desiredAssertionStatus()) {
            $z = false;
        } else {
            $z = true;
        }
        $assertionsDisabled = $z;
    }

    private ActivationPageInjector(ActivityComponentImpl parent, ActivationPageBuilder fragmentComponentBuilder) {
        this.parent = parent;
        // When assertions are enabled for Components and the builder is null, construction stops
        // with an AssertionError; otherwise the builder's activationPageSource is read below.
        if ($assertionsDisabled || fragmentComponentBuilder != null) {
            this.pedestalProvider = Providers.provider(PedestalFactories.create());
            this.viewBinderProvider = ActivationViewBinderFactories.create(parent.contextProvider, this.pedestalProvider, Components.contextOf(parent.module));
            this.activationStoreProvider = ActivationStoreFactory.create(Components.contextOf(parent.module));
            // Providers are assigned in dependency order because each factory receives the field's
            // value at the moment of the call; moving a line above the one that sets its input
            // would pass null.
            this.presenterProvider = ActivationPresenterFactories.create(this.viewBinderProvider, this.activationStoreProvider, Components.flagsOf(parent.module));
            this.pageProvider = Instances.of(fragmentComponentBuilder.activationPageSource);
            // The page itself serves as the lifecycle source.
            this.lifecycleProvider = (Provider<LifecycleSource>) (Provider) this.pageProvider;
            this.imageLoaderProvider = Providers.provider(ProvideLegacyImageLoaderFactory.create(this.lifecycleProvider));
            this.pageHandler = ActivationPageHandlers.create(this.presenterProvider, this.imageLoaderProvider);
            return;
        }
        throw new AssertionError();
    }

    ActivationPageInjector(ActivityComponentImpl parent, ActivationPageBuilder fragmentComponentBuilder, byte marker) {
        this(parent, fragmentComponentBuilder);
    }

    @Override
    public final void injectMembers(Object instance) {
        this.pageHandler.injectMembers((ActivationPage) instance);
    }
}
