package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.ads.model.Format;

/** Makes the ad request events the ad presenters log. */
public final class AdRequestFactory {

    public static AdRequest createRequest(AdSlot slot, Format format, String reason) {
        return new AdRequest(slot.getSlotId(), format.getName(), reason);
    }
}
