/*
 * Immutable holder for two bytes, read within the package as first and second.
 */
package unnamed;

public final class BytePair {
    final byte first;
    final byte second;

    public BytePair(byte controlByte1, byte controlByte2) {
        this.first = controlByte1;
        this.second = controlByte2;
    }
}
