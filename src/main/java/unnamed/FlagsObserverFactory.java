package unnamed;

import android.content.Context;

/** Makes the flags follower of a screen, named after its owner. */
public class FlagsObserverFactory {

    public static FlagsLifecycleObserver create(Context context, String owner) {
        return new FlagsLifecycleObserver(owner);
    }
}
