/*
 * Builds the members injector for GatedTarget from the parent component's fragment injector, the
 * shared state and a chain of two gate-flag providers. The first flag provider feeds the second,
 * and only the second reaches the injector. injectMembers casts each argument and passes it on.
 */
package unnamed;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

/**
 * Builds the GatedTarget providers once per instance. Every target passed to injectMembers(Object) goes to the
 * same sink.
 */
final class ConsumerFactory implements GatedTargetSubcomponent {
  private static boolean assertionsDisabled;

  private Provider<Observable<Boolean>> enabledFlag;
  private Provider<Observable<Boolean>> disabledFlag;
  private MembersInjector<GatedTarget> sink;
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

  private ConsumerFactory(PlayerActivityComponent parent, GatedTargetBuilder2 builder) {
    this.component = parent;
    // Runs only with assertions on, because the static flag holds true when they are off.
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    this.enabledFlag =
        GateFlagFactory.create(
            ApplicationComponent.gateSourceProvider(this.component.component),
            ApplicationComponent.gateDefaultsProvider(this.component.component),
            ApplicationComponent.flagsSourceProvider(this.component.component));
    // enabledFlag must already be assigned, since its current value is passed in here.
    this.disabledFlag =
        CombinedGateFlagFactory.create(
            ApplicationComponent.gateSourceProvider(this.component.component),
            this.enabledFlag,
            ApplicationComponent.gateOverridesProvider(this.component.component));
    this.sink =
        GatedTargetMembersInjector.create(
            this.component.fragmentInjector,
            ApplicationComponent.sharedStateProvider(this.component.component),
            this.disabledFlag);
  }

  /** The player hint's injector: its builder is a gated target's builder. */
  ConsumerFactory(PlayerActivityComponent parent, PlayerHintBuilder builder) {
    // The cast throws ClassCastException unless the PlayerHintBuilder passed in is a
    // GatedTargetBuilder2 at run time.
    this(parent, (GatedTargetBuilder2) builder);
  }

  ConsumerFactory(PlayerActivityComponent parent, GatedTargetBuilder2 builder, byte unused) {
    this(parent, builder);
  }

  @Override
  public final void injectMembers(Object view) {
    // Arguments of another type throw ClassCastException before reaching the sink.
    GatedTarget arg = (GatedTarget) view;
    sink.injectMembers(arg);
  }
}
