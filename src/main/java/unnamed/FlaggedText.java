/*
 * Mutable pair of a text value and an enabled flag.
 */
package unnamed;

public final class FlaggedText {
    public boolean enabled;
    public String text;
}
