/*
 * Shows a tooltip through its container at an anchor view, using the content set in configuration
 * beforehand. show throws IllegalStateException when no configuration is set, and when the
 * container is already showing one it only logs and returns.
 */
package unnamed;

import android.view.View;
import com.google.common.base.Preconditions;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer;

public final class Tooltip {
  private final TooltipContainer container;
  public TooltipContent configuration;

  Tooltip(TooltipContainer container) {
    this.container = container;
  }

  public final void show(View anchorView) {
    boolean bool;
    if (this.configuration != null) {
      bool = true;
    } else {
      bool = false;
    }

    Preconditions.checkState(bool, "Cannot show tinkerbell without a configuration");
    // This check comes after the configuration check, so a missing configuration throws even while
    // a tooltip is open.
    if (this.container.isShowing()) {
      Logger.debug("Ignoring. Tooltip already opened.", new Object[0]);
      return;
    }

    this.container.show(anchorView, this.configuration);
  }
}
