/*
 * Contract for checking a client's hello details, throwing ValidationException on failure, and
 * then authorizing it with the outcome reported through an AuthCallback.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.appprotocol.model.AppProtocol.HelloDetails;
import com.spotify.mobile.android.spotlets.appprotocol.model.FieldValidator.ValidationException;

public interface ProtocolHandler {
    void validate(HelloDetails helloDetails) throws ValidationException;
    void authorize(HelloDetails helloDetails, AuthCallback authCallback);
}
