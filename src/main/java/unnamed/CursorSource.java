/*
 * Gives access, by adapter position, to the cursor object backing that row.
 */
package unnamed;

public interface CursorSource
{
    Object getCursorAt(final int p0);
}
