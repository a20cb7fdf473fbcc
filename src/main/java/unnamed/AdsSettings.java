package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * The account's ad settings, read from the core's product values (sp://product-state/v1/values):
 * ads play for an account whose "ads" value is "1".
 */
public class AdsSettings {
    static final String PRODUCT_STATE = "sp://product-state/v1/values";

    @SuppressWarnings("rawtypes")
    private final RxTypedResolver<Map> store;

    @SuppressWarnings("rawtypes")
    public AdsSettings(Context context, RxTypedResolver<Map> store) {
        this.store = store;
    }

    /** Whether ads are on for the account, now and after each change. */
    @SuppressWarnings("rawtypes")
    public Observable<Boolean> adsEnabled() {
        return store.resolve(new Request(Request.SUB, PRODUCT_STATE)).map(new Func1<Map, Boolean>() {
            @Override
            public Boolean call(Map values) {
                return isAdsValue(values.get("ads"));
            }
        }).distinctUntilChanged();
    }

    static boolean isAdsValue(Object value) {
        return value != null && "1".equals(String.valueOf(value));
    }
}
