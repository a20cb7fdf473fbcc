/*
 * Dagger factory that creates a new ImmersiveModeController around the window from its provider on
 * each get().
 */
package unnamed;

import android.view.Window;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ImmersiveModeControllerFactory implements Factory {
  private static boolean assertionsDisabled;
  private final Provider<Window> windowProvider;

  static {
    boolean z;
    // Set at class load; true when assertions are disabled for this class, in which case a null
    // window provider is not rejected by the constructor.
    if (!ImmersiveModeControllerFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private ImmersiveModeControllerFactory(Provider<Window> windowProviderr) {
    if (!assertionsDisabled && windowProviderr == null) {
      throw new AssertionError();
    }
    this.windowProvider = windowProviderr;
  }

  public static Factory<ImmersiveModeController> create(Provider<Window> window) {
    return new ImmersiveModeControllerFactory(window);
  }

  @Override
  public final java.lang.Object get() {
    return new ImmersiveModeController(this.windowProvider.get());
  }
}
