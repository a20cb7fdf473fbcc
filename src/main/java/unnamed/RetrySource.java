package unnamed;

final class RetrySource
    implements rli
{

    private rmo source;

    /**
     * source.call() runs again on each call; nothing is cached.
     */
    public final void call(Object subscriber)
    {
        rlh.a((rlt)subscriber, (rlh)source.call());
    }

    RetrySource(rmo func0)
    {
        source = func0;
    }
}
