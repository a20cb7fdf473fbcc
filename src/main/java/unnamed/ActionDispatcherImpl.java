package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Builds an Action's dependencies from this render context and the activity component's module
 * providers. dispatch() passes each action unchanged to that members injector.
 */
final class ActionDispatcherImpl implements ActionDispatcher {
  private final FragmentModule module;

  private Provider<Host> hostProvider;
  private Provider<mca> lifecycleRegistryProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<ActionSettings> actionSettingsProvider;
  private MembersInjector<Action> dispatcher;

  private ActivityComponentImpl component;

  private ActionDispatcherImpl(ActivityComponentImpl activityComponentImpl, FragmentModule renderContext) {
    this.component = activityComponentImpl;
    this.module = (FragmentModule) Preconditions2.checkNotNull(renderContext);

    this.hostProvider = Providers.scoped(ProvideHostFactory.create(module));

    // Same provider object as hostProvider, typed as qvv<mca>. No second host is built, so the
    // image loader gets the same host.
    this.lifecycleRegistryProvider = (Provider) hostProvider;

    this.imageLoaderProvider = Providers.scoped(ProvideImageLoaderFactory.create(lifecycleRegistryProvider));

    // Unlike the host and the image loader, this is not wrapped in Providers.scoped.
    this.actionSettingsProvider = ActionSettingsFactory.create(FragmentModule2_.preferencesProvider(component.module));

    this.dispatcher = ActionMembersInjector.create(imageLoaderProvider, FragmentModule2_.timeProvider(component.module), FragmentModule2_.ioSchedulerProvider(component.module), component.actionHandlerProvider, actionSettingsProvider);
  }

  ActionDispatcherImpl(ActivityComponentImpl activityComponentImpl, FragmentModule renderContext, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl, renderContext);
  }

  @Override
  public final void dispatch(Action action) {
    dispatcher.a(action);
  }
}
