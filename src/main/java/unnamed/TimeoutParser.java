package unnamed;

import android.text.TextUtils;
import rx.functions.Func1;

/**
 * Turns a flag string into a timeout. Empty gives the provider default, a string that
 * StringChecks.isNumber rejects gives 0, and an accepted number is parsed as a double and
 * truncated, so "2.7" becomes 2.
 */
final class TimeoutParser implements Func1<String, Long> {
    private CreativeTimeoutProvider owner;

    TimeoutParser(CreativeTimeoutProvider owner2) {
        this.owner = owner2;
    }

    @Override
    public final Long call(String timeoutString) {
        if (TextUtils.isEmpty(timeoutString)) {
            return Long.valueOf(this.owner.timeout);
        }
        if (!StringChecks.isNumber(timeoutString)) {
            return 0L;
        }
        return Long.valueOf((long) Double.parseDouble(timeoutString));
    }
}
