/*
 * Holds a visible-section count; NONE, with count -1, marks that no snapshot was taken.
 */
package unnamed;

final class SizeSnapshot {
	public static final SizeSnapshot NONE = new SizeSnapshot(-1);

	public final int count;

	public SizeSnapshot(int count) {
		this.count = count;
	}
}
