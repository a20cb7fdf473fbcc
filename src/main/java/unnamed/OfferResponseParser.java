/*
 * Maps a raw reply body to an OfferResponse with the client's Jackson mapper. It is applied after
 * the retry wrapper, so a parse failure ends the stream without another attempt.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.ParsingException;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.OfferResponse;

import java.io.IOException;

import rx.exceptions.OnErrorThrowable;
import rx.functions.Func1;

final class OfferResponseParser
    implements Func1<byte[], OfferResponse>
{

    private PremiumActivationClient owner;

    private OfferResponse parseOffer(byte body[])
    {
        try
        {
            return owner.mapper.readValue(body, OfferResponse.class);
        }
        catch(IOException ioexception)
        {
            Logger.error("Offer response isn't read correctly", new Object[0]);
            // OnErrorThrowable is unchecked, so the ParsingException can leave call and reach
            // subscribers as an error. The IOException is not attached to it.
            throw OnErrorThrowable.from(new ParsingException("Offer Response"));
        }
    }

    @Override
    public final OfferResponse call(byte body[])
    {
        return parseOffer(body);
    }

    OfferResponseParser(PremiumActivationClient premiumactivationclient)
    {
        owner = premiumactivationclient;
    }
}
