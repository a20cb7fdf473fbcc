/*
 * Marker component type that adds nothing beyond SectionListener.
 */
package unnamed;

public interface AutoTrialActivityComponent extends SectionListener {}
