/*
 * Turns each router response into a string map by reading its body with Jackson as a
 * HashMap<String, String>. ProvideProductStateFactory uses it as the map step of its stream.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Response;

import java.io.IOException;
import java.util.Map;
import rx.functions.Func1;

final class ProductStateMapper implements Func1<Response, Map<String, String>> {
    private final ObjectMapper objectMapper;

    ProductStateMapper(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    private Map<String, String> parseProductState(Response response) {
        try {
            return (Map) this.objectMapper.readValue(response.getBody(), new StringMapTypeReference());
        } catch (IOException e) {
            // An unparsable body becomes an unchecked exception. Inside an Rx map step it reaches
            // subscribers as onError.
            throw new RuntimeException("Could not map product state to Map in RxProductState!", e);
        }
    }

    @Override
    public Map<String, String> call(Response response) {
        return parseProductState(response);
    }
}
