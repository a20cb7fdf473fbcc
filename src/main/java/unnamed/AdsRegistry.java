package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.nio.charset.Charset;

import rx.functions.Action1;

/** What the ads classes do outside themselves: open an ad's link, and fire a tracking URL. */
public final class AdsRegistry {
    static final String TRACKING = "sp://ads/v1/tracking";

    private AdsRegistry() {
    }

    /** Opens the link in whatever app handles it; logs when none does. */
    public static void launch(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(e, "Ads no app opens %s", uri);
        }
    }

    /**
     * Has the core fire the tracking URL. onSuccess gets the status of an accepted ping, onError
     * the status of a refused one (-1 when it could not be sent at all). An empty URL sends nothing.
     */
    public static void sendTrackingRequest(final String url, final Action1<Integer> onSuccess,
            final Action1<Integer> onError) {
        if (url == null || url.isEmpty()) {
            return;
        }
        ObjectNode body = JsonNodeFactory.instance.objectNode();
        body.put("url", url);
        Request request = new Request(Request.POST, TRACKING, null, body.toString().getBytes(Charset.forName("UTF-8")));
        ServiceLocator.get(RxResolver.class).resolve(request).subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                if (response.getStatus() / 100 == 2) {
                    onSuccess.call(response.getStatus());
                } else {
                    onError.call(response.getStatus());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                onError.call(-1);
            }
        });
    }
}
