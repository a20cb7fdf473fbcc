package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BroadcastObservables
{

    public static rlh<sy<Context, Intent>> broadcasts(Context context, IntentFilter intentfilter)
    {
        // Registers with the context itself, so global broadcasts matching the filter are
        // delivered.
        return rlh.a(new BroadcastOnSubscribe(new ContextReceiverRegistry(context), intentfilter));
    }

}
