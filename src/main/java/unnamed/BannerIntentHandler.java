/*
 * Forwards each banner intent it receives to one IntentListener, fixed at construction, and
 * rejects a null listener up front.
 */
package unnamed;

import android.content.Intent;
import com.google.common.base.Preconditions;

public final class BannerIntentHandler
{
    private final IntentListener listener;

    public BannerIntentHandler(IntentListener intentlistener)
    {
        listener = Preconditions.checkNotNull(intentlistener);
    }

    public final void handleIntent(Intent intent)
    {
        listener.onIntent(intent);
    }
}
