package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the free-tier page's text components (section headers, upsell texts, labels, one-line
 * rows): one text view showing the component's title (its subtitle when it has no title) in the
 * subclass's size and alignment; a component with a target opens it when tapped.
 */
public abstract class GravityTextComponent implements ViewBinder<TextView> {
    private final float textSizeSp;
    private final boolean centered;
    private final int paddingDp;

    protected GravityTextComponent(float textSizeSp, boolean centered, int paddingDp) {
        this.textSizeSp = textSizeSp;
        this.centered = centered;
        this.paddingDp = paddingDp;
    }

    /** The text the component shows: its title, else its subtitle. */
    protected CharSequence textOf(HubsComponentModel model) {
        HubsTextModel text = model.text();
        if (text == null) {
            return "";
        }
        return text.title() != null ? text.title() : (text.subtitle() != null ? text.subtitle() : "");
    }

    @Override
    public TextView createView(ViewGroup parent, BinderConfig config) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setGravity(centered ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        int padding = dp(parent, paddingDp);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    @Override
    public void bindView(TextView view, HubsComponentModel model, ActionTarget<android.view.View> target, int... indices) {
        Payloads.validate(indices);
    }

    @Override
    public void bindViewModel(TextView view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        view.setText(textOf(model));
        if (model.target() != null) {
            HubsClickHelper.bindClick(config, view, model);
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    static int dp(android.view.View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
