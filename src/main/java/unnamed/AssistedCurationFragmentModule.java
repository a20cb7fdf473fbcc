/*
 * Empty abstract class with no bindings or members.
 */
package unnamed;

public abstract class AssistedCurationFragmentModule {}
