/*
 * Empty abstract module type with no members of its own.
 */
package unnamed;

public abstract class AutoTrialModule {}
