package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/** Carries out the action of an upsell creative's primary button. */
public interface UpsellActionHandler {
    void handle(CreativeViewModel creative);

    /** handle under the name some presenters use. */
    default void handleUpsell(CreativeViewModel creative) {
        handle(creative);
    }
}
