package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;
import com.spotify.mobile.android.spotlets.ads.model.Sponsorship;
import com.spotify.mobile.android.spotlets.ads.model.SponsorshipAdData;

/**
 * The sponsorship of one page (its context URI): loads the sponsor's ad data (logo, click-through
 * link) and counts the page's impression once. impressionLogged survives a recreated page (the
 * fragment saves and restores it), so turning the device does not count the impression again.
 */
public class SponsorshipViewModel {
    /** Receives the sponsor's ad data of the page. */
    public interface AdDataListener {
        void onAdData(SponsorshipAdData adData);
    }

    /** The context (playlist) the page shows; set by the page before the header binds. */
    public String contextUri;
    private final SponsorshipManager manager;
    private boolean impressionLogged;

    public SponsorshipViewModel(SponsorshipManager manager) {
        this.manager = Preconditions2.checkNotNull(manager);
    }

    public boolean isImpressionLogged() {
        return this.impressionLogged;
    }

    public void setImpressionLogged(boolean impressionLogged) {
        this.impressionLogged = impressionLogged;
    }

    /** The page's active sponsorship, or null (none, not active, or sponsorships off). */
    public Sponsorship getSponsorship() {
        return this.manager.getSponsorship(this.contextUri);
    }

    /** Asks for the sponsor's ad data; nothing is delivered without an active sponsorship or on error. */
    public void loadAdData(final AdDataListener listener) {
        Sponsorship sponsorship = getSponsorship();
        if (sponsorship == null) {
            return;
        }
        this.manager.fetchSponsorshipAdData(sponsorship.getId(), new SponsorshipCallback<SponsorshipAdData>() {
            @Override
            public void onSuccess(Response response, SponsorshipAdData adData) {
                listener.onAdData(adData);
            }

            @Override
            public void onError(Throwable error, ParsingCallbackReceiver.ErrorCause cause) {
                Logger.debug("Ads No sponsor data for %s: %s", contextUri, cause);
            }
        });
    }

    /**
     * The header was shown: the first call for the page marks the sponsorship displayed and
     * returns true; later calls (and pages without an active sponsorship) return false.
     */
    public boolean onHeaderShown() {
        if (this.impressionLogged) {
            return false;
        }
        Sponsorship sponsorship = getSponsorship();
        if (sponsorship == null) {
            return false;
        }
        sponsorship.setDisplayed(true);
        this.impressionLogged = true;
        Logger.debug("Ads Sponsorship impression for %s", this.contextUri);
        return true;
    }
}
