/*
 * Response callback whose result is the response body as a String.
 */
package unnamed;

public interface StringCallback extends ResponseCallback<String> {
}
