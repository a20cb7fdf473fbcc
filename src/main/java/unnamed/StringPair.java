/*
 * Pair of two strings, a fixed-type specialization of Pair2.
 */
package unnamed;

public final class StringPair extends Pair2<String, String> {
    public StringPair(String first, String second) {
        super(first, second);
    }
}
