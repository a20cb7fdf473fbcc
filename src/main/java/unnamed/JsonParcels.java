/*
 * Every value is written as two strings, its class name and then its JSON, and read back in that
 * order. A null value is written as a single null string. Reading loads the named class and parses
 * the JSON with one shared, lazily built mapper.
 */
package unnamed;

import android.os.Parcel;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Parcels the porcelain JSON models as the JSON they were read from: the class name, then the
 * JSON text. Reading parses the text again with the same mapper settings as a page load.
 */
public final class JsonParcels {
    private static ObjectMapper mapper;

    private JsonParcels() {
    }

    /**
     * The mapper is built on first use and then reused. synchronized keeps two threads from
     * building it at once. Unknown and ignored properties are tolerated, so JSON with extra fields
     * still reads.
     */
    public static synchronized ObjectMapper mapper() {
        if (mapper == null) {
            mapper = new ObjectMapperFactory().builder()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    .configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false)
                    .build();
        }
        return mapper;
    }

    public static void write(Parcel dest, Object value) {
        if (value == null) {
            // A lone null string marks a null value; read sees it and returns null without reading
            // a second string.
            dest.writeString(null);
            return;
        }
        try {
            dest.writeString(value.getClass().getName());
            dest.writeString(mapper().writeValueAsString(value));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot parcel " + value.getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T read(Parcel in) {
        String className = in.readString();
        if (className == null) {
            return null;
        }
        try {
            Class<?> type = Class.forName(className, true, JsonParcels.class.getClassLoader());
            // The cast to T is unchecked, so a caller expecting another type gets the
            // ClassCastException where it uses the value.
            return (T) mapper().readValue(in.readString(), type);
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot unparcel " + className, e);
        }
    }
}
