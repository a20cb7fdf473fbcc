/*
 * Captures HashMap<String, String> as a generic type for Jackson's readValue, which
 * ProductStateMapper uses.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;

final class StringMapTypeReference extends TypeReference<HashMap<String, String>> {
}
