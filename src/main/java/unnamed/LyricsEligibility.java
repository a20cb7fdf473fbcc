/*
 * Maps a SessionState to whether lyrics are offered, by country and product. JP sessions always
 * qualify, US sessions qualify only when ProductTypes.isPremium accepts the product type, and
 * sessions from other countries never qualify.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.spotify.mobile.android.service.session.SessionState;
import rx.functions.Func1;

final class LyricsEligibility implements Func1 {
    private static final ImmutableSet<String> supportedCountries = ImmutableSet.of("JP", "US");

    private LyricsEligibility() {
    }

    LyricsEligibility(byte marker) {
        this();
    }

    @Override
    public final Object call(Object sessionState) {
        SessionState state = (SessionState) sessionState;
        boolean contains = supportedCountries.contains(state.countryCode());
        boolean eligible = contains && state.countryCode().equals("JP");
        if (contains) {
            // For a US session, eligible is still false at this point, so the premium check alone
            // decides.
            eligible |= ProductTypes.isPremium(state.productType());
        }
        return Boolean.valueOf(eligible);
    }
}
