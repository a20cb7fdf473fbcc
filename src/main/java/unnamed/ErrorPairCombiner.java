package unnamed;

final class ErrorPairCombiner
    implements rmq<Throwable, Integer, sy<Integer, Throwable>>
{

    /**
     * Keeps the error beside the count so it can be re-emitted.
     */
    @Override
    public final sy<Integer, Throwable> a(Throwable throwable, Integer attempt)
    {
        return new sy<Integer, Throwable>(attempt, throwable);
    }

    ErrorPairCombiner()
    {
    }
}
