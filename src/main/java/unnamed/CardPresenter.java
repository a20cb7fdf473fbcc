/*
 * Contract for a card presenter that hands out its creative and takes primary and secondary click
 * callbacks.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

public interface CardPresenter {
    CreativeViewModel getCreative();

    void onPrimaryClick();

    void onSecondaryClick();
}
