/*
 * Bridges an Android ServiceConnection to an Rx subscriber. Each connect pushes the service's
 * IBinder downstream, and each disconnect pushes null, so one binding can emit several binders and
 * nulls over its life.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import rx.Subscriber;

final class BindingConnection
    implements ServiceConnection
{

    private Subscriber subscriber;

    BindingConnection(Subscriber subscriber)
    {
        this.subscriber = subscriber;
    }

    public final void onServiceConnected(ComponentName componentname, IBinder ibinder)
    {
        subscriber.onNext(ibinder);
    }

    public final void onServiceDisconnected(ComponentName componentname1)
    {
        subscriber.onNext(null);
    }
}
