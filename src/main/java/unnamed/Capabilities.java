/*
 * Packs capability flags into one int by OR-ing them together. The extended set adds flag 16 to
 * the default flags 1, 2, 4 and 8, and the 0 adds nothing.
 */
package unnamed;

public final class Capabilities {

    final int bits;

    private Capabilities(int i) {
        this.bits = i;
    }

    public static Capabilities defaultCapabilities() {
        return combine(0, 1, 2, 4, 8);
    }

    public static Capabilities combine(int... flags) {
        int i = 0;
        for (int flag : flags) {
            i |= flag;
        }
        return new Capabilities(i);
    }

    public static Capabilities extendedCapabilities() {
        return combine(0, 1, 2, 4, 8, 16);
    }
}
