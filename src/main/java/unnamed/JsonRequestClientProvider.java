/*
 * Creates a JsonRequestClient for a given URI string.
 */
package unnamed;

public interface JsonRequestClientProvider {
    JsonRequestClient create(String uri);
}
