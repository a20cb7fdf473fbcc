/*
 * Yields true only when the status is 200 and the JSON body has "success" set to true. Every other
 * case, including unreadable bodies, gives false. It never throws, so a false result is not
 * retried.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver.ParserException;
import com.spotify.mobile.android.cosmos.parser.JsonObjectParser;

import org.json.JSONException;
import rx.functions.Func1;

final class SubmitResponseParser
    implements Func1<Response, Boolean>
{

    private static Boolean parseSuccess(Response response)
    {
        Boolean success;
        try
        {
            // A missing or non-boolean "success" raises JSONException, and an unparsable body
            // raises ParserException; both are logged at debug level and count as false.
            success = Boolean.valueOf((new JsonObjectParser()).parseResponse(response).getBoolean("success"));
        }
        catch(JSONException jsonexception)
        {
            Logger.debug(jsonexception.getMessage(), new Object[0]);
            success = Boolean.valueOf(false);
        }
        catch(ParserException parserexception)
        {
            Logger.debug(parserexception.getMessage(), new Object[0]);
            success = Boolean.valueOf(false);
        }
        // For example, status 500 with {"success":true} still gives false.
        return Boolean.valueOf(response.getStatus() == 200 && success.booleanValue());
    }

    @Override
    public final Boolean call(Response response)
    {
        return parseSuccess(response);
    }

    SubmitResponseParser()
    {
    }
}
