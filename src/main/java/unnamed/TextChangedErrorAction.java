/*
 * Error handler for the text-change stream that reports the throwable through Assertion.fail with
 * a fixed message.
 */
package unnamed;

import com.spotify.mobile.android.util.Assertion;
import rx.functions.Action1;

final class TextChangedErrorAction implements Action1<Throwable> {
    TextChangedErrorAction() {
    }

    @Override
    public final void call(Throwable throwable) {
        Assertion.fail("Failed in onTextChanged!", throwable);
    }
}
