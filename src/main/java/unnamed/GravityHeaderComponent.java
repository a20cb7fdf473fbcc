/*
 * Builds the header as a vertical layout with a centered 30sp title and a 14sp subtitle below it.
 * bindViewModel fills both from the model's text and hides the subtitle when it is missing or
 * empty. bindView does nothing except validate the indices it receives.
 */
package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The free-tier page's header: its title in large type and its subtitle below, centered. */
public final class GravityHeaderComponent implements ViewBinder<LinearLayout> {

    @Override
    public LinearLayout createView(ViewGroup parent, BinderConfig config) {
        LinearLayout header = new LinearLayout(parent.getContext());
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER_HORIZONTAL);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = GravityTextComponent.dp(parent, 16);
        // Top padding is twice the rest: 16dp on the sides and bottom and 32dp on top, for example
        // 48px and 96px at density 3.0.
        header.setPadding(padding, padding * 2, padding, padding);
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView subtitle = new TextView(parent.getContext());
        subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        subtitle.setGravity(Gravity.CENTER_HORIZONTAL);
        // The order matters, because bindViewModel finds the title at child 0 and the subtitle at
        // child 1.
        header.addView(title);
        header.addView(subtitle);
        return header;
    }

    @Override
    public void bindView(LinearLayout view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        // Only the indices are checked; the header has no children to restore.
        Payloads.validate(indices);
    }

    @Override
    public void bindViewModel(LinearLayout view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        // With no text model, the title is cleared and the subtitle is cleared and hidden.
        HubsTextModel text = model.text();
        ((TextView) view.getChildAt(0)).setText(text == null ? null : text.title());
        String subtitle = text == null ? null : text.subtitle();
        ((TextView) view.getChildAt(1)).setText(subtitle);
        // A null or empty subtitle is GONE, so the title is not followed by an empty gap.
        view.getChildAt(1).setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
