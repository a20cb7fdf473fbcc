/*
 * Error handler for the date-change stream that reports the throwable through Assertion.fail with
 * a fixed message.
 */
package unnamed;

import com.spotify.mobile.android.util.Assertion;
import rx.functions.Action1;

final class DateChangedErrorAction implements Action1<Throwable> {
    DateChangedErrorAction() {
    }

    @Override
    public final void call(Throwable throwable) {
        Assertion.fail("Failed in onDateChanged!", throwable);
    }
}
