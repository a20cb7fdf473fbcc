/*
 * Two switches that RowBinder reads to decide which subtitle parts appear.
 */
package unnamed;

public interface RowDisplayOptions {
	boolean showDetails();

	boolean showPrefix();
}
