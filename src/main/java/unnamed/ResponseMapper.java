package unnamed;

import android.net.Uri;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Request;

import java.util.Map;

/**
 * Builds the requests to the ad server: the parameters go into the query, each value as it is
 * when it is a string, else as JSON written by the supplied mapper (the mapper that also reads the
 * answers).
 */
public final class ResponseMapper {
    private final ComponentSupplier<ObjectMapper> mapper;

    public ResponseMapper(ComponentSupplier<ObjectMapper> mapper) {
        this.mapper = mapper;
    }

    public ObjectMapper mapper() {
        return mapper.get();
    }

    public Request createRequest(String method, String uri, Map<String, ?> params) {
        Uri.Builder builder = Uri.parse(uri).buildUpon();
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                Object value = param.getValue();
                if (value == null) {
                    continue;
                }
                builder.appendQueryParameter(param.getKey(), value instanceof String ? (String) value : toJson(value));
            }
        }
        return new Request(method, builder.build().toString());
    }

    private String toJson(Object value) {
        try {
            return mapper.get().writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot write ad request parameter " + value, e);
        }
    }
}
