package unnamed;

public final class SubscriptionUtils
{
    /**
     * Null and already unsubscribed subscriptions are ignored, so repeated calls are harmless.
     */
    public static void unsubscribeQuietly(rlu subscription)
    {
        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
    }
}
