/*
 * Turns one OkHttp request into an Rx source that emits a single Response and then completes, or
 * errors with the IOException. Each subscription makes a new call from the client held by
 * HubsComponent and runs it with enqueue, so signals arrive on OkHttp's callback thread. The
 * cancel action is registered on the subscriber before the call is enqueued.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Action0;

public final class OkHttpCallOnSubscribe
    implements Observable.OnSubscribe<Response>
{
    private final Request request;

    public OkHttpCallOnSubscribe(Request request2)
    {
        request = request2;
    }

    @Override
    public final void call(final Subscriber<? super Response> subscriber)
    {
        // Each subscription creates its own Call, so subscribing again sends the request again.
        final Call call = ServiceLocator.get(HubsComponent.class).httpClient.newCall(request);
        // Unsubscribing cancels the call.
        subscriber.add(new RxSubscription(ServiceLocator.get(SchedulerProvider.class).getIoScheduler(), new Action0() {

            @Override
            public final void call()
            {
                call.cancel();
            }
        }));
        final Action1<Response> responseAction = new Action1<Response>() {

            @Override
            public final void call(Response response)
            {
                // A response that arrives after unsubscribing is closed instead of emitted, which
                // releases its body and connection.
                if (!subscriber.isUnsubscribed())
                {
                    subscriber.onNext(response);
                    subscriber.onCompleted();
                }
                else
                {
                    response.close();
                }
            }
        };
        final FailureAction<Request, IOException> failureAction = new FailureAction<Request, IOException>() {

            @Override
            public final void onFailure(Request failedRequest, IOException ioexception)
            {
                // Failures after unsubscribing are dropped instead of reaching onError; this
                // includes the IOException that a cancelled call reports.
                if (!subscriber.isUnsubscribed())
                {
                    subscriber.onError(ioexception);
                }
            }
        };
        call.enqueue(new Callback() {

            public final void onFailure(Call call1, IOException ioexception)
            {
                failureAction.onFailure(call1.request(), ioexception);
            }

            public final void onResponse(Call call1, Response response)
                throws IOException
            {
                responseAction.call(response);
            }
        });
    }
}
