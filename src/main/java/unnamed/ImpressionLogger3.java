/*
 * Receives a string key each time CurationAdapter binds a logged row.
 */
package unnamed;

public interface ImpressionLogger3 {
    void logImpression(String itemKey);
}
