/*
 * Turns broadcasts matching a filter into an Observable of (context, intent) pairs. Each
 * subscriber registers its own receiver with the given Context and unregisters it on unsubscribe.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.util.Pair;
import rx.Observable;

public class BroadcastObservables
{

    public static Observable<Pair<Context, Intent>> broadcasts(Context context, IntentFilter intentfilter)
    {
        return Observable.create(new BroadcastOnSubscribe(new ContextReceiverRegistry(context), intentfilter));
    }

}
