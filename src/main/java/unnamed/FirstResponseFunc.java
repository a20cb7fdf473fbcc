/*
 * Keeps the first of two Responses and drops the second, so only the first source's value goes on.
 */
package unnamed;

import com.spotify.cosmos.router.Response;
import rx.functions.Func2;

final class FirstResponseFunc implements Func2<Response, Response, Response>
    {
        @Override
        public final Response call(final Response first, final Response second) {
            return first;
        }
    }
