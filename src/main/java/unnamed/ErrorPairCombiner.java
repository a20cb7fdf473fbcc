/*
 * Pairs each failure with its attempt number, so ErrorPairRetryFunction can both count retries and
 * rethrow the real error.
 */
package unnamed;

import android.support.v4.util.Pair;
import rx.functions.Func2;

final class ErrorPairCombiner
    implements Func2<Throwable, Integer, Pair<Integer, Throwable>>
{

    @Override
    public final Pair<Integer, Throwable> call(Throwable throwable, Integer attempt)
    {
        return new Pair<Integer, Throwable>(attempt, throwable);
    }

    ErrorPairCombiner()
    {
    }
}
