/*
 * View holder for a driving text card: on each bind it looks up one TextView by id and shows the
 * model's title in it, and it passes incoming action payloads to Payloads.handleActions.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class DrivingTextCardHolder extends BoundViewHolder<View> {
    @Override
    protected final void bindView(HubsComponentModel hubsComponentModel, ActionTarget<View> actionTarget, int... iArr) {
        Payloads.handleActions(iArr);
    }

    protected DrivingTextCardHolder(View view) {
        super(view);
    }

    @Override
    public final void bindViewModel(HubsComponentModel hubsComponentModel, BinderConfig binderConfig, StateBinder stateBinder) {
        ((TextView) this.itemView.findViewById(2131953282)).setText(hubsComponentModel.text().title());
    }
}
