/*
 * Handles the user's actions on a card that shows a creative. Button, content, back and dismiss
 * actions log to the click tracker with the creative's id and a label. A picked option goes to the
 * URL logger instead and may open an external link, and the primary button opens its own URL.
 * Impressions go both to the URL logger and to the impression tracker, tagged with the reason's ad
 * slot name.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.spotify.mobile.android.ui.activity.dynamicupsell.ActionButton;
import com.spotify.mobile.android.ui.activity.dynamicupsell.ClickAction;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The actions of a card that shows a creative: impressions and picked options are logged for the
 * reason the upsell was shown; the main button and external options open their pages.
 */
public class CreativeUpsellPresenter implements OverlayActions {
    final Reason reason;
    final ClientEventLogger clientEventLogger;
    final CreativeViewModel creative;
    final UrlLogger urlLogger;
    final ClickTracker2 impressions;
    final ClickTracker clicks;
    final DataStoreHolder dataStore;

    public CreativeUpsellPresenter(Reason reason, ClientEventLogger clientEventLogger, CreativeViewModel creative,
            UrlLogger urlLogger, ClickTracker2 impressions, ClickTracker clicks, DataStoreHolder dataStore) {
        this.reason = reason;
        this.clientEventLogger = clientEventLogger;
        this.creative = creative;
        this.urlLogger = urlLogger;
        this.impressions = impressions;
        this.clicks = clicks;
        this.dataStore = dataStore;
    }

    @Override
    public CreativeViewModel getCreative() {
        return creative;
    }

    @Override
    public void trackImpression() {
        urlLogger.logImpression(creative);
        // A null reason sends a null slot name rather than failing.
        impressions.logClick(creative.getId(), reason == null ? null : reason.mAdSlotName);
    }

    @Override
    public void onOptionPressed(String action) {
        urlLogger.logOptionClick(creative, action);
        // The action string is the key into the creative's click actions; an unknown key yields no
        // link, so only the option click is logged.
        ClickAction clickAction = creative.getClickActions().get(action);
        // Only EXTERNAL_URL actions that have a URL open anything; other button types are logged
        // but not acted on here.
        if (clickAction != null && "EXTERNAL_URL".equals(clickAction.getButtonType()) && clickAction.getUrl() != null) {
            open(clickAction.getUrl());
        }
    }

    @Override
    public void fire() {
        clicks.logClick(creative.getId(), "primary");
        ActionButton button = creative.getPrimaryActionButton();
        if (button != null && button.getUrl() != null) {
            open(button.getUrl());
        }
    }

    @Override
    public void onContentClick() {
        clicks.logClick(creative.getId(), "content");
    }

    @Override
    public void onBackPressed() {
        clicks.logClick(creative.getId(), "back");
    }

    @Override
    public void onDismiss() {
        clicks.logClick(creative.getId(), "dismiss");
    }

    @Override
    public void onSwipeDismissed() {
        clicks.logClick(creative.getId(), "swipe");
    }

    void open(String url) {
        android.content.Context context = ServiceLocator.get(ApplicationContextHolder.class).context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the context is the application's, not an activity's, and Android will not
        // start an activity from such a context without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
