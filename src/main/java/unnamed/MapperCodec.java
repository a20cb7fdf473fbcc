package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/** Turns protocol messages into JSON bytes and back. */
final class MapperCodec {
    private final ObjectMapper mapper;

    MapperCodec(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    byte[] encode(Object message) throws IOException {
        return mapper.writeValueAsBytes(message);
    }

    /** A message that is no JSON object decodes to null. */
    JsonNode decode(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            JsonNode node = mapper.readTree(data);
            return node != null && node.isObject() ? node : null;
        } catch (IOException e) {
            return null;
        }
    }
}
