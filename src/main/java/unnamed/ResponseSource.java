/*
 * Two request paths to the taste backend over one RxResolver. items() GETs the helper's items URI
 * and unwraps the parsed Items wrapper into its list. sendPicks() gathers each picked item's URI
 * into a UserInfo body, POSTs it to the helper's picks URI and parses the reply as the type the
 * caller chose. TasteHelper supplies both URIs.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.cosmos.ParserException;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.music.spotlets.nft.gravity.model.UserInfo;
import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The taste picker's backend: the items to pick from, and sending the picks (answered with T, the
 * backend's response).
 */
public final class ResponseSource<T> {

    /**
     * Ignoring unknown properties lets the backend add fields to the items reply without breaking
     * parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Items implements JacksonModel {
        final List<Item> items;

        @JsonCreator
        Items(@JsonProperty("items") List<Item> items) {
            // A reply without an items field parses to an empty list, so items() emits an empty
            // list rather than null.
            this.items = items == null ? Collections.<Item>emptyList() : items;
        }
    }

    private final TasteHelper helper;
    private final RxResolver resolver;
    /**
     * Kept so the typed resolver can parse sendPicks replies into T despite type erasure.
     */
    private final Class<T> responseType;

    public ResponseSource(TasteHelper helper, RxResolver resolver, Class<T> responseType) {
        this.helper = helper;
        this.resolver = resolver;
        this.responseType = responseType;
    }

    public Observable<List<Item>> items() {
        return new RxTypedResolver<Items>(Items.class, resolver).resolve(RequestBuilder.get(helper.itemsUri()).build())
                .map(new Func1<Items, List<Item>>() {
                    @Override
                    public List<Item> call(Items items) {
                        return items.items;
                    }
                });
    }

    public Observable<T> sendPicks(List<Item> picks) {
        // The picks become an array of their URIs in the same order; an empty list sends an empty
        // array.
        String[] uris = new String[picks.size()];
        for (int i = 0; i < uris.length; i++) {
            uris[i] = picks.get(i).uri();
        }
        try {
            return new RxTypedResolver<T>(responseType, resolver)
                    .resolve(RequestBuilder.post(helper.picksUri(), new UserInfo(null, uris)).build());
        } catch (ParserException e) {
            Logger.error(e, "Could not write the picks");
            return Observable.error(e);
        }
    }
}
