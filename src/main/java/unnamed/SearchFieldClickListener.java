/*
 * Sends a "click" command for the search field's model through the binder config's event sender,
 * with the clicked view's screen bounds attached.
 */
package unnamed;

import android.view.View;

import com.google.common.collect.ImmutableMap;

final class SearchFieldClickListener implements View.OnClickListener {
    private BinderConfig eventContext;
    private HubsComponentModel model;

    SearchFieldClickListener(BinderConfig binderConfig, HubsComponentModel hubsComponentModel) {
        this.eventContext = binderConfig;
        this.model = hubsComponentModel;
    }

    // Dispatches the click with the field's on-screen bounds for the search transition.
    public final void onClick(View view) {
        // The map key must match the one SearchEventHandler reads.
        this.eventContext.events.send(CommandCallback.create("click", this.model, ImmutableMap.of("viewPositionInWindow", ViewTransitionHelpers.getScreenBounds(view))));
    }
}
