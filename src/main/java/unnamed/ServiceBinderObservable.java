package unnamed;

import android.content.Intent;
import android.os.IBinder;

/**
 * Creates an observable that keeps the service bound while it is subscribed to.
 */
public final class ServiceBinderObservable
{
    /**
     * Each subscription binds on its own; name is passed to both bind and unbind.
     */
    public static rlh<IBinder> bindService(final Intent intent, final String name)
    {
        return rlh.a(new ServiceBindingOnSubscribe(intent, name));
    }
}
