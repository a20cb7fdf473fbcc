package unnamed;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;

/**
 * Reads the core's message responses (the classes of the *.proto packages: public fields named as
 * in the message, nested Builder) and writes them back. Messages travel field by field under their
 * field names; a field the class does not know is skipped, as a message parser skips unknown tags,
 * and an unset field stays null. The extension classes of the constructor are accepted for the
 * callers' sake; these messages have no extensions.
 */
public final class ProtoParser {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.PUBLIC_ONLY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    public ProtoParser(Class<?>... extensions) {
    }

    /** The message of type in bytes; an empty or malformed body is an IOException. */
    public <M> M parse(byte[] bytes, Class<M> type) throws IOException {
        if (bytes == null || bytes.length == 0) {
            throw new IOException("empty " + type.getSimpleName() + " message");
        }
        return MAPPER.readValue(bytes, type);
    }

    public <M> M parseFrom(byte[] bytes, Class<M> type) throws IOException {
        return parse(bytes, type);
    }

    /** The bytes of message, as parse reads them. */
    public static byte[] encode(Object message) {
        try {
            return MAPPER.writeValueAsBytes(message);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
