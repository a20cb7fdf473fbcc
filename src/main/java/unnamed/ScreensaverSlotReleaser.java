/*
 * Rx action that ignores its argument and releases the mobile screensaver ad slot through the
 * located AdSlotManager.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import rx.functions.Action1;

/**
 * Action that releases the screensaver ad slot.
 */
public final class ScreensaverSlotReleaser implements Action1<Object> {

    @Override
    public final void call(Object unused) {
        ServiceLocator.get(AdSlotManager.class).releaseSlot(AdSlot.MOBILE_SCREENSAVER);
    }
}
