/*
 * Error handler for the stream that checks both inputs; it only reports the throwable through
 * Assertion.fail with a fixed message.
 */
package unnamed;

import com.spotify.mobile.android.util.Assertion;
import rx.functions.Action1;

final class BothValidErrorAction implements Action1<Throwable> {
    BothValidErrorAction() {
    }

    @Override
    public final void call(Throwable throwable) {
        Assertion.fail("Failed to verify both inputs valid!", throwable);
    }
}
