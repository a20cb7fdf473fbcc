package unnamed;

import android.content.Intent;
import android.os.IBinder;
import rx.Observable;

/**
 * Creates an observable that keeps the service bound while it is subscribed to.
 */
public final class ServiceBinderObservable
{
    /**
     * Each subscription binds on its own; name is passed to both bind and unbind.
     */
    public static Observable<IBinder> bindService(final Intent intent, final String name)
    {
        return Observable.create(new ServiceBindingOnSubscribe(intent, name));
    }
}
