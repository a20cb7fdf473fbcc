package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.TokenFailureException;

import java.io.IOException;

import rx.exceptions.OnErrorThrowable;

final class TokenResponseChecker
    implements rmp<qzv, qzx>
{

    private static qzx checkTokenResponse(qzv response)
    {
        // When response.a() is true, response.g is passed on unchanged.
        if(response.a())
        {
            return response.g;
        }
        String errorBody;
        try
        {
            // An unreadable error body becomes empty, so the TokenFailureException is still
            // thrown.
            errorBody = response.g.f();
        }
        catch(IOException ioexception)
        {
            Logger.error("Error response isn't parsed correctly", new Object[0]);
            errorBody = "";
        }
        // response.c and response.d are carried along with the error body.
        throw OnErrorThrowable.from(new TokenFailureException(response.c, errorBody, response.d));
    }

    @Override
    public final qzx call(qzv response)
    {
        return checkTokenResponse(response);
    }

    TokenResponseChecker()
    {
    }
}
