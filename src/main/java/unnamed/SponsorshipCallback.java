package unnamed;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;

/** The answer to a sponsorship request: the parsed value, or why there is none. */
public interface SponsorshipCallback<T> {
    void onSuccess(Response response, T value);

    void onError(Throwable error, ParsingCallbackReceiver.ErrorCause cause);
}
