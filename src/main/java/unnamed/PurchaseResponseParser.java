/*
 * Maps a raw purchase reply body to a PurchaseResponse with the client's mapper. It is applied
 * after the retry wrapper, so a parse failure ends the stream at once.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.ParsingException;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.PurchaseResponse;

import java.io.IOException;

import rx.exceptions.OnErrorThrowable;
import rx.functions.Func1;

final class PurchaseResponseParser
    implements Func1<byte[], PurchaseResponse>
{

    private PremiumActivationClient owner;

    private PurchaseResponse parsePurchase(byte body[])
    {
        try
        {
            return owner.mapper.readValue(body, PurchaseResponse.class);
        }
        catch(IOException ioexception)
        {
            Logger.error("Purchase response isn't read correctly", new Object[0]);
            // The unchecked OnErrorThrowable lets the ParsingException leave call. The empty array
            // that ResponseBodyExtractor gives for replies that are neither 200 nor 5xx fails to
            // parse here.
            throw OnErrorThrowable.from(new ParsingException("Purchase Response"));
        }
    }

    @Override
    public final PurchaseResponse call(byte body[])
    {
        return parsePurchase(body);
    }

    PurchaseResponseParser(PremiumActivationClient premiumactivationclient)
    {
        owner = premiumactivationclient;
    }
}
