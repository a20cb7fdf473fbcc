/*
 * Dagger factory that creates a new CloseButton from the provided Context on each get();
 * CloseButtonViewFactory is where this package attaches a close listener to such a button.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.player.v2.close.view.CloseButton;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloseButtonFactory implements Factory<CloseButton> {
  private static boolean assertionsDisabled;
  private final Provider<Context> contextProvider;

  static {
    boolean z;
    // assertionsDisabled holds the negated desired assertion status, so the constructor only
    // rejects a null provider when assertions are enabled.
    if (!CloseButtonFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CloseButtonFactory(Provider<Context> contextProviderr) {
    if (!assertionsDisabled && contextProviderr == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProviderr;
  }

  public static Factory<CloseButton> create(Provider<Context> context) {
    return new CloseButtonFactory(context);
  }

  @Override
  public final CloseButton get() {
    // The new button passes through Preconditions3.checkNotNull with the @Provides message before
    // it is returned.
    return Preconditions3.checkNotNull(new CloseButton(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
