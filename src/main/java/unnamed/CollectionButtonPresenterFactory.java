/*
 * Dagger factory that creates a CollectionButtonPresenter on each get() from four providers: the
 * track subscriber, the collection actions, the button view and the logger. The presenter
 * subscribes to the track subscriber in its own constructor, so every get() also registers a new
 * subscription.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CollectionButtonPresenterFactory implements Factory {
  private static boolean assertionsDisabled;
  private final Provider<PlayerTrackSubscriber> trackSubscriberProvider;
  private final Provider<CollectionActions> collectionActionsProvider;
  private final Provider<CollectionButtonView> collectionButtonProvider;
  private final Provider<NpvEventLogger> loggerProvider;

  static {
    boolean z;
    // Set at class load to whether assertions are off for this class; when they are, none of the
    // four null checks in the constructor throws.
    if (!CollectionButtonPresenterFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CollectionButtonPresenterFactory(Provider<PlayerTrackSubscriber> trackSubscriberProviderr, Provider<CollectionActions> collectionActionsProviderr, Provider<CollectionButtonView> collectionButtonProviderr, Provider<NpvEventLogger> loggerProviderr) {
    if (!assertionsDisabled && trackSubscriberProviderr == null) {
      throw new AssertionError();
    }
    this.trackSubscriberProvider = trackSubscriberProviderr;
    if (!assertionsDisabled && collectionActionsProviderr == null) {
      throw new AssertionError();
    }
    this.collectionActionsProvider = collectionActionsProviderr;
    if (!assertionsDisabled && collectionButtonProviderr == null) {
      throw new AssertionError();
    }
    this.collectionButtonProvider = collectionButtonProviderr;
    if (!assertionsDisabled && loggerProviderr == null) {
      throw new AssertionError();
    }
    this.loggerProvider = loggerProviderr;
  }

  public static Factory<CollectionButtonPresenter> create(Provider<PlayerTrackSubscriber> trackSubscriber, Provider<CollectionActions> collectionActions, Provider<CollectionButtonView> collectionButton, Provider<NpvEventLogger> logger) {
    return new CollectionButtonPresenterFactory(trackSubscriber, collectionActions, collectionButton, logger);
  }

  @Override
  public final java.lang.Object get() {
    // Arguments are evaluated left to right, so the track subscriber is obtained before the
    // actions, the view and the logger.
    return new CollectionButtonPresenter(trackSubscriberProvider.get(), collectionActionsProvider.get(), collectionButtonProvider.get(), loggerProvider.get());
  }
}
