package unnamed;

import org.json.JSONObject;

public final class OrderTokenCallable
    implements rmo<rlh<JSONObject>>
{

    private qzs request;

    public OrderTokenCallable(PartnerSessionHub partnersessionhub, qzs httpRequest)
    {
        request = httpRequest;
    }

    /**
     * Runs executeForJson on every call, not once at construction.
     */
    @Override
    public final rlh<JSONObject> call()
    {
        return RxHttpClient.executeForJson(request);
    }
}
