package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService;
import com.spotify.mobile.android.ui.activity.dynamicupsell.UpsellResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * The creatives in the core's store of dynamic upsell creatives (the one that
 * DynamicUpsellDataStoreControlService clears and refreshes), keyed by the ad slot each is for
 * ("slot"; the first one a slot names wins). Each slot's creative is kept as its JSON too, the form
 * the dynamic upsell dialog is started with.
 */
final class UpsellCreatives implements Func1<Response, UpsellResponse> {
    private final Map<String, String> json = new HashMap<String, String>();

    /** Reads the store once. */
    Observable<UpsellResponse> fetch(RxResolver resolver) {
        return resolver.resolve(new Request(Request.GET, DynamicUpsellDataStoreControlService.STORE_URI)).map(this);
    }

    /** The JSON of the creative the store holds for the slot, or null. */
    String json(String slot) {
        synchronized (json) {
            return json.get(slot);
        }
    }

    @Override
    public UpsellResponse call(Response response) {
        Map<String, CreativeViewModel> creatives = new HashMap<String, CreativeViewModel>();
        if (response.getStatus() != 200) {
            return new UpsellResponse(creatives);
        }
        try {
            JSONArray array = new JSONObject(response.getBodyString()).optJSONArray("creatives");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject creative = array.getJSONObject(i);
                String slot = creative.optString("slot", null);
                if (slot != null && !creatives.containsKey(slot)) {
                    creatives.put(slot, CreativeViewModelFactory.parse(creative.toString()));
                    synchronized (json) {
                        json.put(slot, creative.toString());
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException("The upsell creatives could not be read", e);
        }
        return new UpsellResponse(creatives);
    }
}
