/*
 * Byte-wise CRC-16-CCITT update starting from 0xFFFF; update returns its input so that bytes can
 * be written through it.
 */
package unnamed;

public final class Checksum {
    int checksum = 65535;

    public final byte update(byte b) {
        this.checksum = (this.checksum >>> 8) | (this.checksum << 8);
        this.checksum &= 65535;
        this.checksum ^= b & 255;
        this.checksum ^= (this.checksum & 255) >> 4;
        this.checksum ^= (this.checksum << 12) & 65535;
        this.checksum ^= ((this.checksum & 255) << 5) & 65535;
        return b;
    }
}
