package unnamed;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * join, launch and stop return pending results. The other methods return directly and report
 * failure through their declared exceptions, and IOException must be caught or declared.
 */
public interface CastApi {
    PendingResult<Status> join(GoogleApiClient googleApiClient, String str, String str2);

    PendingResult<CastSessionResult> launch(GoogleApiClient googleApiClient, String str);

    PendingResult<CastSessionResult> launch(GoogleApiClient googleApiClient, String str, LaunchOptions launchOptions);

    void removeMessageReceivedCallbacks(GoogleApiClient googleApiClient, String str) throws IOException, IllegalArgumentException;

    void setMessageReceivedCallbacks(GoogleApiClient googleApiClient, String str, MessageReceiver messageReceiver) throws IOException, IllegalStateException;

    void setVolume(GoogleApiClient googleApiClient, double d) throws IOException, IllegalArgumentException, IllegalStateException;

    PendingResult<Status> stop(GoogleApiClient googleApiClient, String str);

    double getVolume(GoogleApiClient googleApiClient) throws IllegalStateException;
}
