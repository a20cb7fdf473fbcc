package unnamed;

import java.io.IOException;

/** The push-messaging instance id of the device: a token per sender, which can be revoked. */
public interface InstanceIdClient {
    String getToken(String senderId, String scope) throws IOException;

    void deleteToken(String senderId, String scope) throws IOException;
}
