/*
 * Calls source anew for every subscriber, so each retryWhen resubscription starts a fresh request
 * Observable.
 */
package unnamed;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;

final class RetrySource
    implements Observable.OnSubscribe
{

    private Func0 source;

    public final void call(Object subscriber)
    {
        ObservableSubscribe.subscribe((Subscriber)subscriber, (Observable)source.call());
    }

    RetrySource(Func0 func0)
    {
        source = func0;
    }
}
