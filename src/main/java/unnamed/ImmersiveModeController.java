package unnamed;

import android.annotation.TargetApi;
import android.view.Window;

/**
 * 3846 contains every bit of 1792, so switching modes only flips the bar-hiding bits.
 */
@TargetApi(19)
public final class ImmersiveModeController {
  private final Window window;

  public ImmersiveModeController(Window windowProvider) {
    this.window = windowProvider;
  }

  // Fullscreen immersive layout with status and navigation bars hidden.
  public final void hideSystemUi() {
    this.window.getDecorView().setSystemUiVisibility(3846);
  }

  // Same stable fullscreen layout, but with the system bars visible.
  public final void showSystemUi() {
    this.window.getDecorView().setSystemUiVisibility(1792);
  }
}
