/*
 * Fetches a partner user token for a connection type, either directly or after taking
 * configuration from an activation step.
 */
package unnamed;

import com.spotify.mobile.android.util.connectivity.ConnectionType;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.ActivationStep;
import rx.Observable;

public interface TokenFetcher
{
    public abstract Observable<String> fetchToken(ConnectionType connectionType);

    public abstract Observable<String> fetchTokenForStep(ActivationStep step, ConnectionType connectionType);
}
