/*
 * Keeps only the attempt number from each zipped error and count, dropping the Throwable.
 */
package unnamed;

import rx.functions.Func2;

final class RetryCountCombiner
    implements Func2<Throwable, Integer, Integer>
{

    @Override
    public final Integer call(Throwable throwable, Integer attempt)
    {
        return attempt;
    }

    RetryCountCombiner()
    {
    }
}
