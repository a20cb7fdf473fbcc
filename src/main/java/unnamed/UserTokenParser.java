package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.ParsingException;

import java.io.IOException;

import rx.exceptions.OnErrorThrowable;

final class UserTokenParser
    implements rmp<qzx, String>
{

    private static String parseUserToken(qzx responsebody)
    {
        String token;
        try
        {
            // If f() throws, the failure is logged and rethrown as ParsingException labelled "User
            // Token", wrapped in the unchecked OnErrorThrowable.
            token = responsebody.f();
        }
        catch(IOException ioexception)
        {
            Logger.error("User token isn't parsed correctly", new Object[0]);
            throw OnErrorThrowable.from(new ParsingException("User Token"));
        }
        return token;
    }

    @Override
    public final String call(qzx responsebody)
    {
        return parseUserToken(responsebody);
    }

    UserTokenParser()
    {
    }
}
