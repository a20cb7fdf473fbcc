/*
 * OkHttp interceptor that honours Retry-After for requests to the current webgate host. Each
 * response carrying the header stores a deadline on the Clock.elapsedRealtime timeline, keyed by
 * host and first path segment. Until that deadline passes, later requests with the same key get a
 * locally built 429 and never reach the network. Requests to other hosts pass straight through.
 */
package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.util.Assertion;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryAfterInterceptor
    implements Interceptor
{
    private final WebgateHostResolver hostResolver;
    /**
     * A concurrent map, since OkHttp may run intercept on several threads at once; entries are
     * overwritten but never removed.
     */
    private final Map<String, Long> retryAfterUntil = new ConcurrentHashMap<>();

    public RetryAfterInterceptor(WebgateHostResolver webgatehostresolver)
    {
        hostResolver = webgatehostresolver;
        ClockModule.instance();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain)
        throws IOException
    {
        Request request = chain.request();
        Response response;
        if (hostResolver.matchesWebgateHost(request))
        {
            Uri uri = Uri.parse(request.url().url().toExternalForm());
            List list = uri.getPathSegments();
            StringBuilder stringbuilder = (new StringBuilder()).append(uri.getHost());
            String segment;
            if (list.isEmpty())
            {
                segment = "";
            } else
            {
                // For host h and path /v1/items the key is hv1, because the parts are joined with
                // no separator; with no path segments the key is just the host.
                segment = (String)list.get(0);
            }
            // Deadlines are kept per host and first path segment.
            String s = stringbuilder.append(segment).toString();
            Long until = retryAfterUntil.get(s);
            if (until == null)
            {
                until = Long.valueOf(0L);
            }
            long l;
            long l1;
            // While the deadline has not passed, answer locally with 429 Too Many Requests.
            if (until.longValue() - Clock.elapsedRealtime() > 0L)
            {
                // The 429 is built without a body and without calling chain.proceed.
                Response.Builder builder = new Response.Builder();
                builder.request(request);
                builder.protocol(Protocol.HTTP_1_1);
                builder.code(429);
                builder.message("Too Many Requests");
                return builder.build();
            }
            response = chain.proceed(request);
            String s1 = response.header("Retry-After", null);
            if (s1 != null)
            {
                // Headers.getDate returns null when the value is not an HTTP date, which sends
                // numeric seconds to the branch below.
                Date date = response.headers().getDate("Retry-After");
                if (date != null)
                {
                    ServiceLocator.get(ClockModule.class);
                    ClockModule.instance();
                    Calendar calendar = Clock.calendar();
                    calendar.setTime(date);
                    l = calendar.getTimeInMillis();
                    l1 = Clock.elapsedRealtime();
                    // Moves the wall-clock date onto the elapsed timeline: a date 10,000 ms after
                    // currentTimeMillis gives elapsedRealtime plus 10,000.
                    l = l + l1 - Clock.currentTimeMillis();
                } else
                {
                    try
                    {
                        l1 = Clock.elapsedRealtime();
                        // In the seconds form, "30" gives elapsedRealtime plus 30,000 ms.
                        l = Long.parseLong(s1) * 1000L + l1;
                    }
                    catch (NumberFormatException e)
                    {
                        String message = (new StringBuilder("Could not parse Retry-After header as long: ")).append(s1).toString();
                        Assertion.fail(message);
                        // An unparsable value is reported through Assertion.fail and stored as
                        // deadline 0, the same value used when there is no entry.
                        l = 0L;
                    }
                }
                retryAfterUntil.put(s, Long.valueOf(l));
            }
        } else
        {
            response = chain.proceed(request);
        }
        return response;
    }
}
