package unnamed;

final class ErrorPairRetryStrategy
    implements rmp<rlh<? extends Throwable>, rlh<?>>
{

    final int initialDelayMs;

    @Override
    public final rlh<?> call(rlh<? extends Throwable> errors)
    {
        // Like DelayRetryStrategy, but keeps each error for ErrorPairRetryFunction to re-emit.
        return errors.b(rlh.a(6), new ErrorPairCombiner()).e(new ErrorPairRetryFunction(this));
    }

    ErrorPairRetryStrategy(int delayMs)
    {
        initialDelayMs = delayMs;
    }
}
