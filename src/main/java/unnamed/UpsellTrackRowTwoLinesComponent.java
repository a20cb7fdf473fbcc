/*
 * Shows a track row of two stacked lines: createView builds a vertical layout holding a title and
 * a subtitle, and bindViewModel fills them from the model's text. It hides the subtitle when there
 * is none and binds a click only when the model has a target.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A track row of the upsell section with two lines: the track's name and, below it, its artists. */
public final class UpsellTrackRowTwoLinesComponent implements ViewBinder<LinearLayout> {

    @Override
    public LinearLayout createView(ViewGroup parent, BinderConfig config) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Horizontal padding is the full value and vertical padding is half of it, using integer
        // division. For example, 36 px gives 18 px at the top and bottom, and 37 px also gives 18.
        int padding = GravityTextComponent.dp(parent, 12);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        TextView subtitle = new TextView(parent.getContext());
        subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        // The title must be added first and the subtitle second, because bindViewModel finds them
        // by child index 0 and 1.
        row.addView(title);
        row.addView(subtitle);
        return row;
    }

    @Override
    public void bindView(LinearLayout view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        // Only validates the indices; the row's click is bound in bindViewModel.
        Payloads.validate(indices);
    }

    @Override
    public void bindViewModel(LinearLayout view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        HubsTextModel text = model.text();
        ((TextView) view.getChildAt(0)).setText(text == null ? null : text.title());
        String subtitle = text == null ? null : text.subtitle();
        ((TextView) view.getChildAt(1)).setText(subtitle);
        // A null or empty subtitle makes the second line GONE, so a one-line track takes no extra
        // height. Any other text makes it VISIBLE again when a view is reused.
        view.getChildAt(1).setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        // Rows without a target get no click handler.
        if (model.target() != null) {
            HubsClickHelper.bindClick(config, view, model);
        }
    }
}
