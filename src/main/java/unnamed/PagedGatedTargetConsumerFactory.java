/*
 * Wires PagedGatedTarget injection the way ConsumerFactory wires GatedTarget, and adds a page
 * source built from the parent's context provider. The gate-flag chain runs from enabledFlag into
 * disabledFlag. Only disabledFlag reaches the members injector, along with the fragment injector,
 * the shared state and the page source.
 */
package unnamed;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class PagedGatedTargetConsumerFactory implements PagedGatedTargetSubcomponent {
  private static boolean assertionsDisabled;

  private Provider<Observable<Boolean>> enabledFlag;
  private Provider<Observable<Boolean>> disabledFlag;
  private Provider<PageSource> pageSource;
  private MembersInjector<PagedGatedTarget> sink;
  private PlayerActivityComponent component;

  // Follows the application component's assertion status for the builder check.
  static {
    boolean z;
    if (!ApplicationComponent.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private PagedGatedTargetConsumerFactory(
      PlayerActivityComponent parent, PagedGatedTargetBuilder2 builder) {
    this.component = parent;
    // assertionsDisabled is true when assertions are off, so this builder check runs only with
    // them on.
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    this.enabledFlag =
        GateFlagFactory.create(
            ApplicationComponent.gateSourceProvider(this.component.component),
            ApplicationComponent.gateDefaultsProvider(this.component.component),
            ApplicationComponent.flagsSourceProvider(this.component.component));
    // enabledFlag must be assigned before this, since its current value is an input.
    this.disabledFlag =
        CombinedGateFlagFactory.create(
            ApplicationComponent.gateSourceProvider(this.component.component),
            this.enabledFlag,
            ApplicationComponent.gateOverridesProvider(this.component.component));
    this.pageSource = PageSourceFactory.create(this.component.contextProvider);
    // Argument order follows the members injector: the fragment injector, the shared state, the
    // combined flag, then the page source.
    this.sink =
        PagedGatedTargetMembersInjector.create(
            this.component.fragmentInjector,
            ApplicationComponent.sharedStateProvider(this.component.component),
            this.disabledFlag,
            this.pageSource);
  }

  PagedGatedTargetConsumerFactory(
      PlayerActivityComponent parent, PagedGatedTargetBuilder2 builder, byte unused) {
    this(parent, builder);
  }

  @Override
  public final void injectMembers(Object view) {
    // Any other type throws ClassCastException.
    PagedGatedTarget arg = (PagedGatedTarget) view;
    sink.injectMembers(arg);
  }
}
