package unnamed;

public final class CollectionButtonPresenterFactory implements Factory<CollectionButtonPresenter> {
  /**
   * True when assertions are off. The constructor's null checks then never fire.
   */
  private static boolean assertionsDisabled;
  private final Provider2<PlayerTrackSubscriber> trackSubscriberProvider;
  private final Provider2<CollectionActions> collectionActionsProvider;
  private final Provider2<CollectionButtonView> collectionButtonProvider;
  private final Provider2<NpvEventLogger> loggerProvider;

  static {
    boolean z;
    if (!CollectionButtonPresenterFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CollectionButtonPresenterFactory(Provider2<PlayerTrackSubscriber> trackSubscriberProviderr, Provider2<CollectionActions> collectionActionsProviderr, Provider2<CollectionButtonView> collectionButtonProviderr, Provider2<NpvEventLogger> loggerProviderr) {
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

  public static Factory<CollectionButtonPresenter> create(Provider2<PlayerTrackSubscriber> trackSubscriber, Provider2<CollectionActions> collectionActions, Provider2<CollectionButtonView> collectionButton, Provider2<NpvEventLogger> logger) {
    return new CollectionButtonPresenterFactory(trackSubscriber, collectionActions, collectionButton, logger);
  }

  @Override
  public final java.lang.Object get() {
    // Each call makes a new presenter, and each one subscribes to the track subscriber it is
    // given.
    return new CollectionButtonPresenter(trackSubscriberProvider.get(), collectionActionsProvider.get(), collectionButtonProvider.get(), loggerProvider.get());
  }
}
