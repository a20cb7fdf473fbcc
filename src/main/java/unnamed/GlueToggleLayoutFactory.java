/*
 * Builds in code a vertical LinearLayout holding a toggle button above an off label, both starting
 * GONE. The two children carry the ids glue_toggle_switch and glue_toggle_off_label, and their
 * visibility must be changed elsewhere for either to appear.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

/**
 * Helper for generating the layout of toggle views: a hidden toggle button above a hidden label.
 */
final class GlueToggleLayoutFactory {

    static View createToggleLayout(Context context) {
        Resources resources = context.getResources();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Inflated with the layout as parent but not attached, because attachToRoot is false; it
        // is added below with its own params.
        ToggleButton toggle = (ToggleButton) LayoutInflater.from(context).inflate(2130903356, layout, false);
        toggle.setId(R.id.glue_toggle_switch);
        toggle.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A bottom margin of 8 converted to pixels separates the toggle from the label, and the
        // toggle is centered horizontally in the column.
        params.bottomMargin = DensityUtil.toPixels(8, resources);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        layout.addView(toggle, params);

        // The label's text is centered horizontally, and it is styled through AnimationHelper with
        // a style attribute before being hidden.
        TextView offText = ViewFactoryHelper.createTextView(context);
        offText.setId(R.id.glue_toggle_off_label);
        offText.setGravity(Gravity.CENTER_HORIZONTAL);
        AnimationHelper.applyStyle(context, offText, 2130772479);
        offText.setVisibility(View.GONE);
        layout.addView(offText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return layout;
    }
}
