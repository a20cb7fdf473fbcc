/*
 * Keeps partner upsell settings in one shared cache under fixed keys. Callers read and write most
 * values through store as plain strings or an integer. Headers are the exception: saveHeaders
 * turns them into JSON and loadHeaders turns them back into a map, both using one static Jackson
 * mapper.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.spotify.base.java.logging.Logger;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PartnerUpsellStore
{

    public static final CacheKey<Object, String> callbackUrl = CacheKey.of("partner_upsell_callbackUrl");
    public static final CacheKey<Object, Integer> configRefreshBackoff = CacheKey.of("partner_upsell_config_refresh_backoff");
    public static final CacheKey<Object, String> eligibilityUrl = CacheKey.of("partner_upsell_eligibilityUrl");
    /**
     * Package-private; saveHeaders writes it, loadHeaders reads it and
     * PremiumActivationStore.clearUpsell removes it.
     */
    static final CacheKey<Object, JSONObject> headers = CacheKey.of("partner_upsell_headers");
    public static final CacheKey<Object, String> hubsViewUrl = CacheKey.of("partner_upsell_hubsviewurl_0");
    public static final CacheKey<Object, String> partnerName = CacheKey.of("partner_upsell_partnerName");
    private static final ObjectMapper objectMapper;
    public static final CacheKey<Object, String> tokenAge = CacheKey.of("partner_upsell_token_age");
    public static final CacheKey<Object, String> tokenRefreshBackoff = CacheKey.of("partner_upsell_token_refresh_backoff");
    public final Cache<Object> store;

    /**
     * Does not commit the editor; that is left to the caller.
     */
    public static void saveHeaders(CacheEditor<Object> cacheeditor, Map<String, String> map)
    {
        Throwable throwable;
        try
        {
            HeadersHolder headersholder = new HeadersHolder(map);
            // The map is stored wrapped, so {"X":"1"} becomes {"header":{"X":"1"}}, which is the
            // shape loadHeaders reads back.
            JSONObject jsonobject = new JSONObject(objectMapper.writeValueAsString(headersholder));
            cacheeditor.putJsonObject(headers, jsonobject);
            return;
        }
        catch(IOException ioexception)
        {
            throwable = ioexception;
        }
        catch(JSONException jsonexception)
        {
            throwable = jsonexception;
        }
        // On either failure the error is only logged and nothing is put in the editor.
        Logger.errorWithCause(throwable, "Error saving headers", new Object[0]);
    }

    public final Map<String, String> loadHeaders()
    {
        Map<String, String> map;
        try
        {
            JSONObject jsonobject = store.getJsonObject(headers);
            // Any IOException or RuntimeException while reading or parsing yields null, so callers
            // must handle a null map.
            map = objectMapper.readValue(jsonobject.toString(), HeadersHolder.class).headers;
        }
        catch(IOException ioexception)
        {
            return null;
        }
        catch(RuntimeException jsonexception)
        {
            return null;
        }
        return map;
    }

    static 
    {
        // Built once at class load. Ignoring unknown properties lets stored JSON with extra fields
        // still load, and disabling the empty-bean failure keeps serialisation from failing on
        // objects with no properties.
        objectMapper = ServiceLocator.get(ObjectMapperFactory.class).builder().withDeserializationFeature(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).withSerializationFeature(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).build();
    }

    public PartnerUpsellStore(Cache<Object> cache)
    {
        store = cache;
    }
}
