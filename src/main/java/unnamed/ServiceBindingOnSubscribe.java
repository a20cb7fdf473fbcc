/*
 * Binds the service once per subscriber through ServiceBindings, passing a BindingConnection that
 * emits the binder. On success, a BindingSubscription unbinds when the subscriber leaves. A
 * refused bind or a runtime failure is reported as onError.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import rx.Observable;
import rx.Subscriber;

public final class ServiceBindingOnSubscribe implements Observable.OnSubscribe<IBinder>
{

    private final Intent intent;
    /**
     * Package-visible so BindingSubscription can unbind under the same name.
     */
    final String name;

    public ServiceBindingOnSubscribe(Intent intent, String name)
    {
        this.intent = intent;
        this.name = name;
    }

    public final void call(Subscriber<? super IBinder> subscriber)
    {
        Assertions.assertMainThread("Must subscribe to service binding on main thread!");
        BindingConnection connection = new BindingConnection(subscriber);
        try
        {
            ServiceBindings s = ServiceLocator.get(ServiceBindings.class);
            boolean bindSucceeded = s.bind(intent, connection, name);
            if (bindSucceeded)
            {
                // Teardown is attached only after a successful bind, so a failed bind is never
                // unbound.
                subscriber.add(new BindingSubscription(this, connection, subscriber));
            } else
            {
                subscriber.onError(new Exception((new StringBuilder("Failed to bind to service using intent: ")).append(intent).toString()));
            }
        }
        catch (RuntimeException ex)
        {
            // No error is sent to a subscriber that has already unsubscribed.
            if (!subscriber.isUnsubscribed())
            {
                subscriber.onError(ex);
            }
        }
    }
}
