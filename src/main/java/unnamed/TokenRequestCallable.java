/*
 * Builds an OkHttp GET to url, sends each params entry as a request header, and executes it
 * through RxHttpClient. A new request is built on every call.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import rx.Observable;
import okhttp3.Response;
import okhttp3.Request;
import rx.functions.Func0;

final class TokenRequestCallable
    implements Func0<Observable<Response>>
{

    private Map params;
    private String url;

    TokenRequestCallable(String requestUrl, Map map)
    {
        url = requestUrl;
        params = map;
    }

    @Override
    public final Observable<Response> call()
    {
        Request.Builder requestbuilder = (new Request.Builder()).url(url);
        if(params != null)
        {
            // Keys and values must be Strings or the casts throw; a null map sends no extra
            // headers.
            for(Map.Entry entry : (Set<Map.Entry>)params.entrySet())
            {
                requestbuilder.header((String)entry.getKey(), (String)entry.getValue());
            }
        }
        return RxHttpClient.execute(requestbuilder.build());
    }
}
