/*
 * Callable that builds a Graph request for the "me" node, with a fields parameter asking for name,
 * a large picture, email, birthday and gender. It returns a value taken from the request's result.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import java.util.concurrent.Callable;

final class FacebookGraphCallable implements Callable {
    FacebookGraphCallable() {
    }

    @Override
    public final Object call() throws Exception {
        Bundle parameters = new Bundle();
        parameters.putString("fields", "name,picture.type(large),email,birthday,gender");
        return new GraphRequest(AccessToken.a(), "me", parameters, HttpMethod.a).a().a;
    }
}
