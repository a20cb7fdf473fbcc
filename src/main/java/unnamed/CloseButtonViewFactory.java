/*
 * Dagger factory that exposes a close button as a plain View, with a CloseAction wired in as its
 * close listener. Each get() asks both providers, so whether the same button or action comes back
 * depends on those providers.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.close.view.CloseButton;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloseButtonViewFactory implements Factory {
  private static boolean assertionsDisabled;
  private final Provider<CloseButton> closeButtonProvider;
  private final Provider<CloseAction> closeActionProvider;

  static {
    boolean z;
    // A true assertionsDisabled means the null-provider checks in the constructor are skipped.
    if (!CloseButtonViewFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CloseButtonViewFactory(Provider<CloseButton> closeButtonProviderr, Provider<CloseAction> closeActionProviderr) {
    if (!assertionsDisabled && closeButtonProviderr == null) {
      throw new AssertionError();
    }
    this.closeButtonProvider = closeButtonProviderr;
    if (!assertionsDisabled && closeActionProviderr == null) {
      throw new AssertionError();
    }
    this.closeActionProvider = closeActionProviderr;
  }

  public static Factory<View> create(Provider<CloseButton> closeButtonProviderr, Provider<CloseAction> closeActionProviderr) {
    return new CloseButtonViewFactory(closeButtonProviderr, closeActionProviderr);
  }

  @Override
  public final java.lang.Object get() {
    CloseButton button = closeButtonProvider.get();
    // The listener is assigned before the null check and return, so callers receive a button that
    // is already wired.
    button.closeListener = closeActionProvider.get();
    return Preconditions3.checkNotNull(button, "Cannot return null from a non-@Nullable @Provides method");
  }
}
