/*
 * Persists the running configuration as a JSON string under a single cache key, and provides the
 * mapper used to read it back.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.mobile.android.spotlets.running.config.RunningConfig;
import com.spotify.mobile.android.util.Assertion;

public final class RunningConfigStore {
    public static final CacheKey<Object, String> configKey = CacheKey.create("running-config");
    final Context context;

    public RunningConfigStore(Context context) {
        this.context = context;
    }

    static ObjectMapper createMapper() {
        ObjectMapperBuilder objectMapperConfig = ServiceLocator.get(ObjectMapperFactory.class).builder();
        // Unknown JSON properties are ignored, so a config with extra fields still deserializes.
        objectMapperConfig.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return objectMapperConfig.build();
    }

    /**
     * Returns true after committing. A serialization failure happens before putString, so it is
     * reported through Assertion.failOnException and returns false with nothing written.
     */
    public final boolean save(RunningConfig runningConfig) {
        try {
            Cache cache = ServiceLocator.get(PreferencesProvider2.class).getCache(this.context);
            ObjectMapper createMapper = createMapper();
            CacheEditor editor = cache.edit();
            editor.putString(configKey, createMapper.writeValueAsString(runningConfig));
            editor.commit();
            return true;
        } catch (JsonProcessingException e) {
            Assertion.failOnException(e);
            return false;
        }
    }
}
