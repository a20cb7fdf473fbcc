/*
 * Jackson wrapper that keeps a header map under the JSON key "header", as in {"header":{"A":"1"}};
 * unknown keys are skipped when reading.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
public class HeadersHolder
{

    @JsonProperty("header")
    public Map<String, String> headers;

    public HeadersHolder(@JsonProperty("header")
                         Map<String, String> map)
    {
        headers = map;
    }
}
