/*
 * Defines the Cast operations a caller runs through a connected GoogleApiClient. Joining,
 * launching and stopping applications, and sending messages, return pending results delivered
 * later. Registering message callbacks, removing them, and setting volume run immediately and may
 * throw.
 */
package unnamed;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import com.google.android.gms.common.api.GoogleApiClient;

public interface CastApi {
    PendingResult<CastSessionResult> joinApplication(GoogleApiClient googleApiClient, String str);

    PendingResult<CastSessionResult> launchApplication(GoogleApiClient googleApiClient, String str, LaunchOptions launchOptions);

    PendingResult<Status> sendMessage(GoogleApiClient googleApiClient, String str, String str2);

    void removeMessageReceivedCallback(GoogleApiClient googleApiClient, String str) throws IOException, IllegalArgumentException;

    /**
     * The declared exceptions surface I/O failures and a client that is not in a usable state at
     * call time.
     */
    void setMessageReceivedCallback(GoogleApiClient googleApiClient, String str, MessageReceiver messageReceiver) throws IOException, IllegalStateException;

    void setVolume(GoogleApiClient googleApiClient, double d) throws IOException, IllegalArgumentException, IllegalStateException;

    PendingResult<Status> stopApplication(GoogleApiClient googleApiClient, String str);

    double getVolume(GoogleApiClient googleApiClient) throws IllegalStateException;
}
