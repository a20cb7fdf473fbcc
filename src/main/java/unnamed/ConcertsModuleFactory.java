package unnamed;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

/**
 * Provides the EventsHubView by returning the view field of the ConcertsModule passed to create,
 * on each get.
 */
public final class ConcertsModuleFactory implements Factory<EventsHubView> {
  private static boolean $assertionsDisabled;
  private final ConcertsModule module;

  static {
    boolean disabled;
    if(!ConcertsModuleFactory.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }

    $assertionsDisabled = disabled;
  }

  private ConcertsModuleFactory(ConcertsModule module) {
    // A null module is rejected only when assertions are enabled for this class, as read in the
    // static block.
    if(!$assertionsDisabled && module == null) {
      throw new AssertionError();
    } else {
      this.module = module;
    }
  }

  public static Factory<EventsHubView> create(ConcertsModule module) {
    return new ConcertsModuleFactory(module);
  }

  @Override
  public final EventsHubView get() {
    // A null view in the module makes checkNotNull throw NullPointerException with this message.
    return (EventsHubView)Preconditions.checkNotNull(this.module.view, "Cannot return null from a non-@Nullable @Provides method");
  }
}
