/*
 * Shows or hides an ad's action button for each ad it receives, and sets the button text when the
 * button is shown.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.Ad;
import rx.functions.Action1;

final class AdButtonUpdater implements Action1
{
    private final AdView view;

    public AdButtonUpdater(AdView paramAdView)
    {
        this.view = paramAdView;
    }

    @Override
    public final void call(Object paramObject)
    {
        Ad ad = (Ad) paramObject;
        // An ad without an action hides the view and returns early, so the button text is only set
        // when the view is being shown.
        if (!ad.hasAction())
        {
            this.view.setVisible(false);
            return;
        }
        this.view.setVisible(true);
        this.view.setButtonText(ad.getButtonText());
    }
}
