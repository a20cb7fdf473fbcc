/*
 * Binds a hub component model onto the monthly-listeners layout. It sets an optional formatted
 * description and feeds a MonthlyListenersView the listener count and global chart position from
 * the model's custom data, then animates its label. bindView ignores partial-update payloads,
 * leaving all binding to bindViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.spotify.mobile.android.ui.view.MonthlyListenersView;

final class MonthlyListenersViewHolder extends BoundViewHolder<View> {
    private TextView descriptionView;
    private MonthlyListenersView listenersView;

    MonthlyListenersViewHolder(View itemView) {
        super(itemView);
        this.descriptionView = (TextView) itemView.findViewById(2131953299);
        this.listenersView = (MonthlyListenersView) itemView.findViewById(2131953298);
    }

    @Override
    protected final void bindView(HubsComponentModel model, ActionTarget<View> actionTarget, int... viewsToUpdate) {
        Payloads.ignore(viewsToUpdate);
    }

    @Override
    protected final void bindViewModel(HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        HubsClickHelper.bindClick(config, this.itemView, model);
        String description = model.text().description();
        // A null description is skipped, which leaves the text view as it is.
        if (description != null) {
            this.descriptionView.setText(((Object) TextFormatter.format(description)).toString());
        }
        // Missing custom values arrive as -1; for example, a model with no chart position passes
        // -1 for globalChartPosition.
        int monthlyListeners = model.custom().intValue("monthly_listeners_count", -1);
        int globalChartPosition = model.custom().intValue("global_chart_position", -1);
        this.listenersView.setMonthlyListeners(monthlyListeners, globalChartPosition);
        MonthlyListenersView monthlyListenersView = this.listenersView;
        AnimationHelper.animate(monthlyListenersView.getContext(), monthlyListenersView.labelView, 2131493307);
    }
}
