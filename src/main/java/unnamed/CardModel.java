/*
 * Contract for a card model that hands out its creative and reacts to primary and option clicks.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

public interface CardModel {
    CreativeViewModel getCreative();

    void onActionClick(String optionId);

    void onPrimaryClick();
}
