package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.io.IOException;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;

/**
 * Loads one page of a hub view (a path of the hub endpoint with its parameters) from the core and
 * hands the answer to its handler; an error or a status other than 200 goes to onError.
 */
public final class BrowseLoader {
    /** Hears how a load went. */
    public interface ResponseHandler {
        void onResponse(Response response);

        void onError(Throwable error);
    }

    final Context context;
    final ResponseHandler handler;
    final Map<String, String> params;
    final String clientId;
    final FlagsSource flagsSource;
    final String path;

    private BrowseLoader(Context context, ResponseHandler handler, Map<String, String> params, String clientId,
            FlagsSource flagsSource, String path) {
        this.context = context;
        this.handler = handler;
        this.params = params;
        this.clientId = clientId;
        this.flagsSource = flagsSource;
        this.path = path;
    }

    public static BrowseLoader create(Context context, ResponseHandler handler, Map<String, String> params,
            String clientId, FlagsSource flagsSource, String path) {
        return new BrowseLoader(context, handler, params, clientId, flagsSource, path);
    }

    /** The request URI of the page that starts at offset (0 for the first). */
    String uri(int offset) {
        Uri.Builder builder = Uri.parse("hm:/" + (path.startsWith("/") ? path : "/" + path)).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        if (offset > 0) {
            builder.appendQueryParameter("offset", Integer.toString(offset));
        }
        if (clientId != null) {
            builder.appendQueryParameter("client-id", clientId);
        }
        return builder.build().toString();
    }

    /** Requests the page that starts at offset; the handler hears the answer once. */
    public Subscription load(int offset) {
        return ServiceLocator.get(RxResolver.class).resolve(new Request(Request.GET, uri(offset))).first()
                .subscribe(new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        handler.onError(error);
                    }

                    @Override
                    public void onNext(Response response) {
                        if (response.getStatus() != Response.OK) {
                            handler.onError(new IOException("Browse request failed with status " + response.getStatus()));
                        } else {
                            handler.onResponse(response);
                        }
                    }
                });
    }
}
