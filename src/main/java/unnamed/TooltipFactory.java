/*
 * Creates a Tooltip bound to the given activity's tooltip container, with no content set yet.
 */
package unnamed;

import android.app.Activity;

import com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer;

public class TooltipFactory {
  public static Tooltip create(Activity activity) {
    return new Tooltip(TooltipContainer.forActivity(activity));
  }
}
