/*
 * Logs a failed token fetch as an OfferEvents event, marking whether the fetch came from an
 * activation step.
 */
package unnamed;

import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.TokenFailureException;
import rx.functions.Action1;

final class TokenErrorReporter
    implements Action1<Throwable>
{

    private TokenFetcherImpl fetcher;
    private boolean fromStep;

    TokenErrorReporter(TokenFetcherImpl tokenFetcher, boolean fromStep)
    {
        fetcher = tokenFetcher;
        this.fromStep = fromStep;
    }

    @Override
    public final void call(Throwable error)
    {
        TokenFetcherImpl tokenFetcher = fetcher;
        boolean step = fromStep;
        String partnerName = tokenFetcher.component.store.getPartnerName();
        // Defaults for any error: an empty status, the error's toString as the body, its cause as
        // text ("null" when there is none) and its message.
        String httpStatus = "";
        String body = error.toString();
        String description = String.valueOf(error.getCause());
        String message = error.getMessage();
        // Only the error itself or its direct cause is checked. A TokenFailureException with HTTP
        // status 403 reports status "403" along with its own body, text and message.
        if (error instanceof TokenFailureException)
        {
            TokenFailureException failure = (TokenFailureException) error;
            httpStatus = (new StringBuilder("")).append(failure.mHttpStatus).toString();
            body = failure.mBody;
            description = failure.toString();
            message = failure.getMessage();
        } else
        if (error.getCause() instanceof TokenFailureException)
        {
            TokenFailureException failure = (TokenFailureException) error.getCause();
            httpStatus = (new StringBuilder("")).append(failure.mHttpStatus).toString();
            body = failure.mBody;
            description = failure.toString();
            message = failure.getMessage();
        }
        new PartnerEventFactory();
        OfferEvents event = new OfferEvents(partnerName, httpStatus, body, description, message, step);
        // This runs inside doOnError, so the event is logged before the error reaches the
        // subscriber.
        tokenFetcher.eventLogger.log(event);
    }
}
