/*
 * Mutable holder of four integer edge values, each starting at zero.
 */
package unnamed;

public final class Insets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
