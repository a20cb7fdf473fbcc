/*
 * Share chain step that sets the description, then moves on to configuration.
 */
package unnamed;

public interface ShareDescriptionStep {
    ShareConfigStep setDescription(String str);
}
