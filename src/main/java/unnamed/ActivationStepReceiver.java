/*
 * Receives a parsed ActivationStep from a resolver response and carries out the activation it
 * names, stopping PartnerActivationService when the work ends. A SIMPLE step requests an order
 * token from the step's URL with retries and submits it through OrderTokenRepository. An UPSELL
 * step stores the step and fetches a partner user token through a TokenFetcher. Any other
 * behavior, a non-200 response, a null step or a parse error stops the service at once.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JsonCallbackReceiver;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.ActivationStep;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.service.PartnerActivationService;

import java.util.Map;
import java.util.Set;
import rx.Subscription;
import com.spotify.mobile.android.cosmos.RequestBuilder;

public final class ActivationStepReceiver extends JsonCallbackReceiver<ActivationStep>
{
    /**
     * Holds the subscription of the latest SIMPLE or UPSELL work; each new step overwrites it.
     */
    public Subscription subscription;
    final Context context;
    private final RxResolver resolver;
    private OrderTokenRepository simpleFlow;
    private TokenFetcher upsellFetcher;

    public ActivationStepReceiver(Handler handler, Context context)
    {
        super(handler, ActivationStep.class);
        this.context = context;
        resolver = ServiceLocator.get(RxResolver.class);
    }

    /**
     * SimpleFlowSuccessListener, SimpleFlowErrorListener and StopServiceAction also call this, so
     * each path that finishes the work ends the service.
     */
    final void stopService()
    {
        context.stopService(PartnerActivationService.createIntent(context, null, null));
    }

    protected final void onError(Throwable throwable, ParsingCallbackReceiver.ErrorCause errorCause)
    {
        Logger.debug("(partneractivation) error", new Object[0]);
        stopService();
    }

    protected final void onResolved(Response response, ActivationStep step)
    {
        if (response.getStatus() == 200 && step != null)
        {
            Logger.debug("(partneractivation) Resolve %s", new Object[] {
                step.toString()
            });
            PremiumActivationStore activationStore = new PremiumActivationStore(context);
            // behavior must be non-null, because switching on a null String throws
            // NullPointerException.
            switch (step.behavior)
            {
                case "SIMPLE":
                {
                    activationStore.clearUpsell();
                    // Created once per receiver. Later SIMPLE steps reuse it with the first step's
                    // callback and partner, while their URL and headers are read fresh.
                    if (simpleFlow == null)
                    {
                        simpleFlow = new OrderTokenRepository(new PartnerSessionHub(), resolver, step.callback, step.partner);
                    }
                    OrderTokenRepository flow = simpleFlow;
                    String url = step.url;
                    Map headers = step.headers;
                    PartnerSessionHub session = flow.session;
                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(url);
                    // Headers from the step are copied onto the request as given; a null map adds
                    // none.
                    if (headers != null)
                    {
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet())
                        {
                            requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                    // The token request and submission run on the IO scheduler, and the result
                    // listeners run on the main scheduler, where the success listener may start an
                    // activity.
                    subscription = Retries.retry(new OrderTokenCallable(session, requestBuilder.build()), new OrderTokenParser()).flatMap(new SubmitTokenFunction(flow)).subscribeOn(ServiceLocator.get(Schedulers.class).getIoScheduler()).observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler()).subscribe(new SimpleFlowSuccessListener(this), new SimpleFlowErrorListener(this));
                    break;
                }
                case "UPSELL":
                    if (upsellFetcher == null)
                    {
                        upsellFetcher = TokenFetcherFactory.create(context);
                    }
                    // Unlike SIMPLE, results stay on the IO scheduler. doOnTerminate stops the
                    // service after either completion or error, and the two listeners only log.
                    subscription = upsellFetcher.fetchTokenForStep(step, ConnectionTypeResolver.resolve(context)).subscribeOn(ServiceLocator.get(Schedulers.class).getIoScheduler()).doOnTerminate(new StopServiceAction(this)).subscribe(new TokenFetchSuccessListener(), new TokenFetchErrorListener());
                    break;
                case "DO_NOTHING":
                default:
                    activationStore.clearUpsell();
                    stopService();
                    break;
            }
        } else
        {
            stopService();
        }
        Logger.debug("(partneractivation) done", new Object[0]);
    }
}
