package unnamed;

final class DelayRetryStrategy
    implements rmp<rlh<? extends Throwable>, rlh<?>>
{

    final int initialDelayMs;

    @Override
    public final rlh<?> call(rlh<? extends Throwable> errors)
    {
        // Each error is paired with an Integer from rlh.a(6); DelayRetryFunction stops after 5.
        return errors.b(rlh.a(6), new RetryCountCombiner()).e(new DelayRetryFunction(this));
    }

    DelayRetryStrategy(int delayMs)
    {
        initialDelayMs = delayMs;
    }
}
