/*
 * Row holder that centres a single styled button in a full-width, wrap-height LinearLayout and
 * binds the model's title and click action to that button.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.spotify.android.paste.graphics.SpotifyIconV2;

final class ButtonComponent extends BoundViewHolder<View> {
    private final Button actionButton;

    protected ButtonComponent(View root) {
        super(root);
        // The root must be a LinearLayout, as ButtonRowFactory supplies, or this cast throws
        // ClassCastException.
        LinearLayout layout = (LinearLayout) root;
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setGravity(Gravity.CENTER);
        // The button starts with no icon and empty text; its title is set on each bind.
        this.actionButton = ButtonStyler.create(root.getContext(), (ViewGroup) root, (SpotifyIconV2) null, "");
        layout.addView(this.actionButton);
    }

    @Override
    protected final void bindView(HubsComponentModel model, ActionTarget<View> actionTarget, int... events) {
        Payloads.checkEvents(events);
    }

    @Override
    public final void bindViewModel(HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        this.actionButton.setText(model.text().title());
        HubsClickHelper.bindClick(binderConfig, this.actionButton, model);
        this.itemView.setVisibility(View.VISIBLE);
        // The container is made non-clickable, so the button bound above stays the row's click
        // target.
        this.itemView.setClickable(false);
    }
}
