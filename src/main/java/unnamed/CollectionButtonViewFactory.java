/*
 * Dagger factory that returns a CollectionButton as a View, with a CollectionButtonPresenter
 * installed as its listener. It joins the button from one provider to the presenter from another.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.collection.view.CollectionButton;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CollectionButtonViewFactory implements Factory {
  private static boolean assertionsDisabled;
  private final Provider<CollectionButton> collectionButtonProvider;
  private final Provider<CollectionButtonPresenter> presenterProvider;

  static {
    boolean z;
    // With assertions off for this class, assertionsDisabled is true and the constructor skips
    // both null-provider checks.
    if (!CollectionButtonViewFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CollectionButtonViewFactory(Provider<CollectionButton> collectionButtonProviderr, Provider<CollectionButtonPresenter> presenterProviderr) {
    if (!assertionsDisabled && collectionButtonProviderr == null) {
      throw new AssertionError();
    }
    this.collectionButtonProvider = collectionButtonProviderr;
    if (!assertionsDisabled && presenterProviderr == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProviderr;
  }

  public static Factory<View> create(Provider<CollectionButton> collectionButtonProviderr, Provider<CollectionButtonPresenter> presenterProviderr) {
    return new CollectionButtonViewFactory(collectionButtonProviderr, presenterProviderr);
  }

  @Override
  public final java.lang.Object get() {
    CollectionButton button = collectionButtonProvider.get();
    // If the provider builds a new presenter here, that presenter's constructor also subscribes it
    // to track updates.
    button.listener = presenterProvider.get();
    return Preconditions3.checkNotNull(button, "Cannot return null from a non-@Nullable @Provides method");
  }
}
