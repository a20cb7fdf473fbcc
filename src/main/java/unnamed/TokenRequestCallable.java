package unnamed;

import java.util.Map;
import java.util.Set;

final class TokenRequestCallable
    implements rmo<rlh<qzv>>
{

    private Map params;
    private String url;

    TokenRequestCallable(String requestUrl, Map map)
    {
        url = requestUrl;
        params = map;
    }

    @Override
    public final rlh<qzv> call()
    {
        qzt requestbuilder = (new qzt()).a(url);
        // Null params adds nothing; keys and values must be Strings or the casts fail.
        if(params != null)
        {
            for(Map.Entry entry : (Set<Map.Entry>)params.entrySet())
            {
                requestbuilder.b((String)entry.getKey(), (String)entry.getValue());
            }
        }
        // The request is built fresh on each call.
        return RxHttpClient.execute(requestbuilder.b());
    }
}
