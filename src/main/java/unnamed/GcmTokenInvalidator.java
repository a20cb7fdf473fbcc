/*
 * Revokes the device's push token for one sender when called, by deleting it from the instance id
 * client under GcmTokenHelper.SCOPE; it yields null.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Revokes the device's push token for a sender. */
public final class GcmTokenInvalidator implements Callable<Void> {
    private final InstanceIdClient instanceId;
    private final String senderId;

    public GcmTokenInvalidator(InstanceIdClient instanceId, String senderId) {
        this.instanceId = instanceId;
        this.senderId = senderId;
    }

    @Override
    public Void call() throws Exception {
        instanceId.deleteToken(senderId, GcmTokenHelper.SCOPE);
        return null;
    }
}
