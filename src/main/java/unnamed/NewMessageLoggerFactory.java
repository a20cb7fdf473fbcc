/*
 * Creates a new NewMessageLogger on each get, wrapping the EventLogger3 its provider returns then.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NewMessageLoggerFactory implements Factory<NewMessageLogger> {
  private static boolean $assertionsDisabled;
  private final Provider<EventLogger3> sinkProvider;

  static {
    boolean disabled;
    if(!NewMessageLoggerFactory.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }

    $assertionsDisabled = disabled;
  }

  private NewMessageLoggerFactory(Provider<EventLogger3> sinkProvider) {
    // The null check on the provider runs only when assertions are enabled for this class, as read
    // in the static block; with assertions off, the value is stored as given.
    if(!$assertionsDisabled && sinkProvider == null) {
      throw new AssertionError();
    } else {
      this.sinkProvider = sinkProvider;
    }
  }

  public static Factory<NewMessageLogger> create(Provider<EventLogger3> sinkProvider) {
    return new NewMessageLoggerFactory(sinkProvider);
  }

  @Override
  public final NewMessageLogger get() {
    return new NewMessageLogger(this.sinkProvider.get());
  }
}
