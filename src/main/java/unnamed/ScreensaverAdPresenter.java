/*
 * Shows the pending ad as a fragment added to a caller-supplied container and removes it again on
 * close. show consumes the pending ad, pads the container above a bottom bar when one is present,
 * and installs a back-press handler that closes the ad. close clears that handler, removes the
 * fragment found by its tag and logs the close with its reason. A close with no attached fragment
 * does nothing.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.ads.model.Format;
import com.spotify.mobile.android.util.Assertion;

/**
 * Shows the {@link ScreensaverAdFragment} for the pending ad and closes it again.
 */
public final class ScreensaverAdPresenter implements ScreensaverAdController {
    private final EventLogger3 eventLogger;

    private final int bottomPadding;
    private final FragmentManager fragmentManager;
    private final BackPressHost backPressRegistry;
    /**
     * Package-private pending ad: the holder sets it before calling show, and show resets it to
     * null.
     */
    Ad ad;

    public ScreensaverAdPresenter(final FragmentManager fragmentManager,
                                  final Resources resources,
                                  BackPressHost backPressRegistry,
                                  EventLogger3 eventLogger) {
        this.fragmentManager = Checks.checkNotNull(fragmentManager);
        // The dimension is rounded to whole pixels once and applied only when a bottom bar is
        // present.
        this.bottomPadding = Math.round(Checks.checkNotNull(resources).getDimension(2131558406));
        this.backPressRegistry = Checks.checkNotNull(backPressRegistry);
        this.eventLogger = Checks.checkNotNull(eventLogger);
    }

    public void show(FrameLayout container, Flags flags) {
        // With no pending ad, no fragment is added and the back-press handler stays as it was.
        if (ad == null) {
            return;
        }
        Ad ad = this.ad;
        FrameLayout container1 = Checks.checkNotNull(container);
        Assertion.assertNotNull(ad, "Need an ad to open screensaver ad fragment");

        // Without a bottom bar the padding is set to 0, which also clears padding left by an
        // earlier show.
        int bottomPadding = backPressRegistry.hasBottomBar() ? this.bottomPadding : 0;
        container1.setPadding(0, 0, 0, bottomPadding);
        // Brings the container in front of its siblings so the ad draws over them; raised, it also
        // stays over the screens shown after it.
        container1.bringToFront();
        ViewCompat.setTranslationZ(container1, 1f);

        final ScreensaverAdFragment screensaverAd = ScreensaverAdFragment.newInstance(ad, flags);
        // enter and exit animations
        fragmentManager.beginTransaction()
                .setCustomAnimations(2130968576, 2130968577)
                .add(container1.getId(),
                        screensaverAd,
                        ScreensaverAdFragment.TAG
                )
                .commit();
        // Back presses close the ad and return true, so they are consumed until close removes this
        // handler.
        backPressRegistry.setBackPressHandler(new BackPressHandler() {
            @Override
            public boolean onBackPressed() {
                close("tapped_native_back_button");
                return true;
            }
        });

        // Once cleared, a repeated show call adds no second fragment until a new ad is set.
        this.ad = null;
    }


    @Override
    public void close(String reason) {
        // The lookup uses the same tag the fragment was added with in show.
        Fragment adFrag = fragmentManager.findFragmentByTag(ScreensaverAdFragment.TAG);

        if (adFrag == null) {
            return;
        }

        // Removed first so back presses stop being routed to this presenter once the ad closes.
        backPressRegistry.setBackPressHandler(null);

        // Drop the fragment.
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(2130968576, 2130968577)
                .remove(adFrag)
                .commit();

        // Log the close together with its reason.
        ServiceLocator.get(AdRequestFactory.class);
        // The reason passed to close goes into the logged request, for example
        // "tapped_native_back_button" when the close comes from a back press.
        AdRequest adRequest = AdRequestFactory.createRequest(AdSlot.MOBILE_SCREENSAVER, Format.BANNER, reason);
        eventLogger.log(adRequest);
    }
}
