/*
 * Unsubscribes only if the subscription exists and is still active; null and already-unsubscribed
 * subscriptions are ignored.
 */
package unnamed;
import rx.Subscription;

public final class SubscriptionUtils
{
    public static void unsubscribeQuietly(Subscription subscription)
    {
        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
    }
}
