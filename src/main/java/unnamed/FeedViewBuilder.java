/*
 * Static helpers that build plain Android views in code: a padded vertical column, plus text,
 * image and button children that each add themselves to the given LinearLayout and return the new
 * view for the caller to fill. The dp helper converts sizes through the context's display metrics.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Builds the plain views of the free-tier home feed's components. */
final class FeedViewBuilder {

    private FeedViewBuilder() {
    }

    /**
     * Converts density-independent pixels to whole pixels, rounded to the nearest; e.g. 16 dp at
     * density 2.0 gives 32 px.
     */
    static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converted once and reused for all four sides, giving 16 dp padding around the column.
        int padding = dp(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    static TextView text(LinearLayout parent, float sizeSp) {
        TextView view = new TextView(parent.getContext());
        // Size is in sp, so the text follows the user's font scale as well as screen density.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        parent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    static ImageView image(LinearLayout parent, float heightDp) {
        ImageView view = new ImageView(parent.getContext());
        // The height is fixed by heightDp and the width fills the parent, so CENTER_CROP fills
        // that box and crops the overflow while keeping the aspect ratio.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        parent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                dp(parent.getContext(), heightDp)));
        return view;
    }

    static Button button(LinearLayout parent) {
        Button view = new Button(parent.getContext());
        parent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    static void show(View view, boolean shown) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the column.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
