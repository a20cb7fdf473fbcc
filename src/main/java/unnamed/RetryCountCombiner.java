package unnamed;

final class RetryCountCombiner
    implements rmq<Throwable, Integer, Integer>
{

    /**
     * Drops the error and keeps only the attempt count.
     */
    @Override
    public final Integer a(Throwable throwable, Integer attempt)
    {
        return attempt;
    }

    RetryCountCombiner()
    {
    }
}
