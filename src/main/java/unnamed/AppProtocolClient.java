/*
 * Handles incoming hellos, requests and authorization results for an app protocol session; request
 * handling and authorization handling may reject with NotAuthorizedException.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.appprotocol.NotAuthorizedException;
import com.spotify.mobile.android.spotlets.appprotocol.model.AppProtocol.HelloDetails;

public interface AppProtocolClient {
    void onAuthorizationResult(int requestId, int result) throws NotAuthorizedException;

    void onDisconnected();

    void onError(String message);

    void onHello(String id, HelloDetails helloDetails);

    void onRequest(AppRequest appRequest) throws NotAuthorizedException;
}
