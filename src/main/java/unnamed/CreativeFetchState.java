/*
 * Contract for fetching an upsell creative with timing. After fetchCreative runs, the getters
 * report the selected creative, the measured elapsed time and the reason of that fetch.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.dynamicupsell.UpsellResponse;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import rx.Observable;

public interface CreativeFetchState {
        CreativeViewModel getCreative();

        Observable<UpsellResponse> fetchCreative(Observable<UpsellResponse> observable, Reason reason);

        long getElapsedTime();

        Reason getReason();
    }
