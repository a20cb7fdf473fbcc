package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Shared by the track info row for its start and end views.
 */
public final class LayoutHelper
{
  // Adds the view at its wrapped size, aligned to the bottom of the row.
  static void addBottomAligned(LinearLayout layout, View view)
  {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.gravity = 80;
    layout.addView(view, params);
  }
}
