/*
 * Error callback for a page identifier subscription; it logs a fixed message at error level and
 * drops the throwable's details.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

public final class PageIdentifierErrorLogger
    implements Action1<Throwable>
{

    public PageIdentifierErrorLogger()
    {
    }

    @Override
    public final void call(Throwable throwable)
    {
        Logger.error("Error subscribing to page identifier.", new Object[0]);
    }
}
