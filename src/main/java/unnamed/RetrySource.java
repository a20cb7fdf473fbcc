package unnamed;
import rx.Observable;
import rx.Subscriber;

final class RetrySource
    implements rli
{

    private rmo source;

    /**
     * source.call() runs again on each call; nothing is cached.
     */
    public final void call(Object subscriber)
    {
        ObservableSubscribe.a((Subscriber)subscriber, (Observable)source.call());
    }

    RetrySource(rmo func0)
    {
        source = func0;
    }
}
