package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.collection.view.CollectionButton;

public final class CollectionButtonViewFactory implements Factory<View> {
  /**
   * True when assertions are off, so null providers are accepted silently.
   */
  private static boolean assertionsDisabled;
  private final Provider2<CollectionButton> collectionButtonProvider;
  private final Provider2<CollectionButtonPresenter> presenterProvider;

  static {
    boolean z;
    if (!CollectionButtonViewFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CollectionButtonViewFactory(Provider2<CollectionButton> collectionButtonProviderr, Provider2<CollectionButtonPresenter> presenterProviderr) {
    if (!assertionsDisabled && collectionButtonProviderr == null) {
      throw new AssertionError();
    }
    this.collectionButtonProvider = collectionButtonProviderr;
    if (!assertionsDisabled && presenterProviderr == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProviderr;
  }

  public static Factory<View> create(Provider2<CollectionButton> collectionButtonProviderr, Provider2<CollectionButtonPresenter> presenterProviderr) {
    return new CollectionButtonViewFactory(collectionButtonProviderr, presenterProviderr);
  }

  @Override
  public final java.lang.Object get() {
    CollectionButton button = collectionButtonProvider.get();
    // Whatever presenter the provider returns receives this button's clicks. The listener is set
    // before the button is returned as a View.
    button.listener = presenterProvider.get();
    return Preconditions3.checkNotNull(button, "Cannot return null from a non-@Nullable @Provides method");
  }
}
