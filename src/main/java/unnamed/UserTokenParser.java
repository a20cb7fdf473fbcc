/*
 * Reads the whole token response body as a string and emits it as the user token, with no trimming
 * or parsing.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.ParsingException;

import java.io.IOException;

import rx.exceptions.OnErrorThrowable;
import okhttp3.ResponseBody;
import rx.functions.Func1;

final class UserTokenParser
    implements Func1<ResponseBody, String>
{

    private static String parseUserToken(ResponseBody responsebody)
    {
        String token;
        try
        {
            token = responsebody.string();
        }
        catch(IOException ioexception)
        {
            Logger.error("User token isn't parsed correctly", new Object[0]);
            // Runs after the retry wrapper, so a read failure is not retried; the unchecked
            // OnErrorThrowable carries a ParsingException to subscribers.
            throw OnErrorThrowable.from(new ParsingException("User Token"));
        }
        return token;
    }

    @Override
    public final String call(ResponseBody responsebody)
    {
        return parseUserToken(responsebody);
    }

    UserTokenParser()
    {
    }
}
