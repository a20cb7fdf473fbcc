/*
 * Card model that builds its own fixed overlay creative instead of receiving one, and reports
 * clicks to a click tracker and to navigator. The creative is created once in the constructor from
 * builder defaults, a resource close title and a single click action. Later calls only read it.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.dynamicupsell.ClickAction;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

import java.util.HashMap;
import java.util.Map;

public final class OverlayCardModel implements CardModel {
    private final CreativeViewModel creative;
    private final ClickTracker clickTracker;
    private final Reason reason;
    private final CardClickTracker navigator;

    public OverlayCardModel(Context context, Reason reason, CardClickTracker navigator, ClickTracker clickTracker) {
        this.clickTracker = clickTracker;
        this.reason = reason;
        // The single click action has button type DISMISS and is stored under the key cta1. The
        // HashMap is sized 1 for that one entry.
        ClickAction action = ClickAction.builder().buttonType("DISMISS").build();
        Map<String, ClickAction> clickActions = new HashMap<>(1);
        clickActions.put("cta1", action);
        String closeButtonTitle = context.getResources().getString(R.string.overlay_close_button);
        // The builder starts from builderWithDefaults, so every field except type, close button
        // title and click actions keeps its default value.
        this.creative = CreativeViewModel.builderWithDefaults(context).type("OVERLAY").closeButtonTitle(closeButtonTitle).clickActions(clickActions).build();
        this.navigator = navigator;
    }

    @Override
    public final void onPrimaryClick() {
        // Unlike DefaultCardModel, a primary click here logs no impression; it only reports a
        // dismiss.
        this.navigator.trackDismissClick(this.reason, this.creative);
    }

    @Override
    public final void onActionClick(String optionId) {
        // The click is logged before it is reported with the reason. optionId is not checked
        // against the cta1 key.
        this.clickTracker.logClick(this.creative, optionId);
        this.navigator.trackOptionClick(this.reason, this.creative, optionId);
    }

    @Override
    public final CreativeViewModel getCreative() {
        return this.creative;
    }
}
