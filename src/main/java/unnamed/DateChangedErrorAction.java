package unnamed;

import com.spotify.mobile.android.util.Assertion;

/**
 * Error handler for the date stream; it reports the cause through Assertion.fail.
 */
final class DateChangedErrorAction implements Action1<Throwable> {
    DateChangedErrorAction() {
    }

    @Override
    public final void call(Throwable throwable) {
        Assertion.fail("Failed in onDateChanged!", throwable);
    }
}
