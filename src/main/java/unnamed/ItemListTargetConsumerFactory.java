/*
 * Assembles the providers an ItemListTarget needs, mostly from the application component reached
 * through the parent, and feeds them as twelve arguments into one members injector. The
 * constructor builds the leaf providers first, then the label formatter, then the pipeline from
 * the mapper, filter and sorter, and finally the presenter from these. None is wrapped in
 * DoubleCheck. injectMembers casts each target and passes it to that injector.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ItemListTargetConsumerFactory implements ItemListTargetSubcomponent {
  /**
   * Holds true when assertions are disabled for ApplicationComponent, which turns the null-builder
   * check off.
   */
  private static boolean enabledFlag;

  private Provider<ItemRowBinder> viewBinderProvider;
  private Provider<ItemListLoader> dataLoaderProvider;
  private Provider<StateLoader> stateLoaderProvider;
  private Provider<ContextHelper> contextHelperProvider;
  private Provider<ResourceFormatter> resourceFormatterProvider;
  private Provider<LabelFormatter> labelFormatterProvider;
  private Provider<ItemMapper> itemMapperProvider;
  private Provider<ItemFilter> itemFilterProvider;
  private Provider<ItemSorter> itemSorterProvider;
  private Provider<ItemPipeline> itemPipelineProvider;
  private Provider<ItemListPresenter> itemPresenterProvider;
  private MembersInjector<ItemListTarget> sink;
  private PlayerActivityComponent component;

  // Follows the application component's assertion status for the builder check.
  static {
    boolean z;
    if (!ApplicationComponent.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    enabledFlag = z;
  }

  private ItemListTargetConsumerFactory(
      PlayerActivityComponent parent, ItemListTargetBuilder builder) {
    this.component = parent;
    if (!enabledFlag && builder == null) {
      throw new AssertionError();
    }
    this.viewBinderProvider =
        ItemRowBinderFactory.create(
            ApplicationComponent.viewBinderSourceProvider(this.component.component));
    // The data loader and the state loader get the same two inputs from the application component:
    // preferences and time.
    this.dataLoaderProvider =
        ItemListLoaderFactory.create(
            ApplicationComponent.preferencesProvider(this.component.component),
            ApplicationComponent.timeProvider(this.component.component));
    this.stateLoaderProvider =
        StateLoaderFactory.create(
            ApplicationComponent.preferencesProvider(this.component.component),
            ApplicationComponent.timeProvider(this.component.component));
    this.contextHelperProvider = ContextHelperFactory.create(this.component.contextProvider);
    // Read from the parent's resources field. The label formatter below must come after this line
    // because it is given this provider.
    this.resourceFormatterProvider = ResourceFormatterFactory.create(this.component.resources);
    this.labelFormatterProvider =
        LabelFormatterFactory.create(
            this.resourceFormatterProvider,
            ApplicationComponent.labelConfigProvider(this.component.component));
    this.itemMapperProvider =
        ItemMapperFactory.create(ApplicationComponent.timeProvider(this.component.component));
    this.itemFilterProvider =
        ItemFilterFactory.create(ApplicationComponent.timeProvider(this.component.component));
    this.itemSorterProvider =
        ItemSorterFactory.create(ApplicationComponent.loggerProvider(this.component.component));
    // The mapper, filter and sorter providers must all be assigned by this point, since their
    // current values are passed in.
    this.itemPipelineProvider =
        ItemPipelineFactory.create(
            this.itemMapperProvider,
            this.itemFilterProvider,
            this.itemSorterProvider,
            ApplicationComponent.pipelineConfigProvider(this.component.component));
    // Last of the local providers; it depends on the context helper, label formatter and pipeline
    // assigned above.
    this.itemPresenterProvider =
        ItemListPresenterFactory.create(
            ApplicationComponent.presenterConfigProvider(this.component.component),
            this.contextHelperProvider,
            this.labelFormatterProvider,
            PresenterDefaultsFactory.create(),
            this.itemPipelineProvider);
    // The activity service provider comes straight from the parent component, not from the
    // application component.
    this.sink =
        ItemListTargetMembersInjector.create(
            this.component.activityServiceProvider,
            ApplicationComponent.itemServiceProvider(this.component.component),
            ApplicationComponent.itemConfigProvider(this.component.component),
            ItemListDefaultsFactory.create(),
            ApplicationComponent.loggerProvider(this.component.component),
            viewBinderProvider,
            dataLoaderProvider,
            stateLoaderProvider,
            ApplicationComponent.preferencesProvider(this.component.component),
            ApplicationComponent.itemNavigatorProvider(this.component.component),
            itemPresenterProvider,
            ApplicationComponent.itemLoggerProvider(this.component.component));
  }

  /**
   * The byte argument is unused; it only selects this package-visible overload.
   */
  ItemListTargetConsumerFactory(
      PlayerActivityComponent parent, ItemListTargetBuilder builder, byte unused) {
    this(parent, builder);
  }

  @Override
  public final void injectMembers(Object instance) {
    // Other types throw ClassCastException here.
    ItemListTarget arg = (ItemListTarget) instance;
    sink.injectMembers(arg);
  }
}
