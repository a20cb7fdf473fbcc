package com.spotify.mobile.android.ui.activity.dynamicupsell;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.nio.charset.Charset;

import unnamed.UpsellAnalytics;
import unnamed.UpsellServices;

/**
 * Controls the core's store of dynamic upsell creatives: ACTION_CLEAR empties it (for example
 * after the user became premium), ACTION_REFRESH asks it to fetch the creatives again. Each
 * control is reported to the upsell analytics.
 */
public class DynamicUpsellDataStoreControlService extends IntentService {

    public static final String ACTION_CLEAR = "com.spotify.mobile.android.ui.activity.dynamicupsell.CLEAR";
    public static final String ACTION_REFRESH = "com.spotify.mobile.android.ui.activity.dynamicupsell.REFRESH";
    public static final String STORE_URI = "sp://upsell/v1/creatives";

    public RxResolver resolver;
    public UpsellAnalytics analytics;

    public DynamicUpsellDataStoreControlService() {
        super("DynamicUpsellDataStoreControlService");
    }

    public static Intent createIntent(Context context, String action) {
        return new Intent(context, DynamicUpsellDataStoreControlService.class).setAction(action);
    }

    /**
     * Asks for the creatives to be fetched again through the app's local broadcasts: a local upsell
     * card was shown because the store had none for its reason.
     */
    public static void start(LocalBroadcastManager broadcasts) {
        broadcasts.sendBroadcast(new Intent(ACTION_REFRESH));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UpsellServices.component(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        String path;
        if (ACTION_CLEAR.equals(action)) {
            path = "/clear";
        } else if (ACTION_REFRESH.equals(action)) {
            path = "/refresh";
        } else {
            return;
        }
        Response response = resolver.resolve(new Request(Request.POST, STORE_URI + path, null,
                "{}".getBytes(Charset.forName("UTF-8")))).toBlocking().first();
        Logger.debug("creative store %s: %d", path, response.getStatus());
        analytics.log("store" + path.replace('/', '_'), null).subscribe(new rx.functions.Action1<Response>() {
            @Override
            public void call(Response r) {
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.debug("upsell analytics not sent: %s", error.getMessage());
            }
        });
    }
}
