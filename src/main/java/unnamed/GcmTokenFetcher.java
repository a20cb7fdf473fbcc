/*
 * Fetches the device's push token for one sender when called, asking the instance id client with
 * the sender id and GcmTokenHelper.SCOPE.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Fetches the device's push token for a sender. */
public final class GcmTokenFetcher implements Callable<String> {
    private final InstanceIdClient instanceId;
    private final String senderId;

    public GcmTokenFetcher(InstanceIdClient instanceId, String senderId) {
        this.instanceId = instanceId;
        this.senderId = senderId;
    }

    @Override
    public String call() throws Exception {
        return instanceId.getToken(senderId, GcmTokenHelper.SCOPE);
    }
}
