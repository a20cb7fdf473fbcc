/*
 * Passes on the body of a successful (2xx) OkHttp response and turns any other reply into a
 * TokenFailureException. It runs inside the retry, so failed replies are retried.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.TokenFailureException;

import java.io.IOException;

import rx.exceptions.OnErrorThrowable;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.functions.Func1;

final class TokenResponseChecker
    implements Func1<Response, ResponseBody>
{

    private static ResponseBody checkTokenResponse(Response response)
    {
        if(response.isSuccessful())
        {
            return response.body();
        }
        String errorBody;
        try
        {
            // Reading the error body as text consumes it. If the read fails, the exception still
            // carries the status code and message, with empty body text.
            errorBody = response.body().string();
        }
        catch(IOException ioexception)
        {
            Logger.error("Error response isn't parsed correctly", new Object[0]);
            errorBody = "";
        }
        throw OnErrorThrowable.from(new TokenFailureException(response.code(), errorBody, response.message()));
    }

    @Override
    public final ResponseBody call(Response response)
    {
        return checkTokenResponse(response);
    }

    TokenResponseChecker()
    {
    }
}
