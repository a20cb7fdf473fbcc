package unnamed;

import android.view.Window;

public final class ImmersiveModeControllerFactory implements Factory<ImmersiveModeController> {
  /**
   * True when assertions are off, which turns the null check into a no-op.
   */
  private static boolean assertionsDisabled;
  private final Provider2<Window> windowProvider;

  static {
    boolean z;
    if (!ImmersiveModeControllerFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private ImmersiveModeControllerFactory(Provider2<Window> windowProviderr) {
    if (!assertionsDisabled && windowProviderr == null) {
      throw new AssertionError();
    }
    this.windowProvider = windowProviderr;
  }

  public static Factory<ImmersiveModeController> create(Provider2<Window> window) {
    return new ImmersiveModeControllerFactory(window);
  }

  @Override
  public final java.lang.Object get() {
    // Resolves the window and returns a new controller on every call.
    return new ImmersiveModeController(this.windowProvider.get());
  }
}
