/*
 * Receives what an app protocol session produces, from readiness and error codes to replies tagged
 * with the id of the request they answer, whole protocol messages and authentication challenges.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.appprotocol.model.AppProtocol.ChallengeDetails;
import com.spotify.mobile.android.spotlets.appprotocol.model.AppProtocol.Message;
import com.spotify.mobile.android.spotlets.appprotocol.model.AppProtocol.WelcomeDetails;

public interface AppProtocolCallback {
    void onReady();

    void onError(int code);

    void onStatus(int requestId, int code);

    void onMessage(int requestId, int code, Object payload);

    void onEvent(int requestId, int code, Object payload, String name);

    void onWelcome(int requestId, WelcomeDetails welcomeDetails);

    void onProtocolMessage(Message message);

    void onProtocolMessageFrom(Message message, String source);

    void onChallenge(String id, ChallengeDetails challengeDetails);
}
