/*
 * Single-method contract for an object that can be told to refresh.
 */
package unnamed;

public interface Refreshable3 {
	void refresh();
}
