/*
 * Mutable range for the windowed request, together with the folder's total length as last
 * reported.
 */
package unnamed;

public final class PageWindow {
    int start = 0;
    int count = 100;
    int unrangedLength;
}
