/*
 * Share chain step that sets the name, then the image URI.
 */
package unnamed;

public interface ShareNameStep {
    ShareImageStep setName(String str);
}
