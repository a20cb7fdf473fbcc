/*
 * Undoes a service binding when its subscriber unsubscribes. MainThreadSubscription runs
 * onUnsubscribe on the main thread, where the connection is unbound and the subscriber is then
 * completed.
 */
package unnamed;

import android.content.ServiceConnection;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

final class BindingSubscription extends MainThreadSubscription
{

    private ServiceConnection connection;
    private ServiceBindingOnSubscribe owner;
    private Subscriber subscriber;

    BindingSubscription(ServiceBindingOnSubscribe owner, ServiceConnection connection, Subscriber moveforward)
    {
        this.owner = owner;
        this.connection = connection;
        subscriber = moveforward;
    }

    protected final void onUnsubscribe()
    {
        ServiceBindings s = ServiceLocator.get(ServiceBindings.class);
        // Uses the same connection and name that ServiceBindingOnSubscribe passed to bind.
        s.unbind(connection, owner.name);
        subscriber.onCompleted();
    }
}
