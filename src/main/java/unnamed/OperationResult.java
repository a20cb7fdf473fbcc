/*
 * Marker result type for media operations; it adds nothing to Result2.
 */
package unnamed;

public interface OperationResult extends Result2 { }
