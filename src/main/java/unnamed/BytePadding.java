/*
 * Builds fixed-width byte arrays: a two-byte big-endian encoding of an int, and strings cut or
 * padded to a set length.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class BytePadding {
    /**
     * Keeps only the low 16 bits, high byte first: 0x12345 gives {0x23, 0x45}.
     */
    public static byte[] shortToBytes(int i) {
        byte[] bytes = new byte[2];
        int offset = 0;
        for (int count = 2; count > 0; count--) {
            bytes[offset] = (byte) (i >> (8 * (count - 1)));
            offset++;
        }
        return bytes;
    }

    public static byte[] toPaddedBytes(String s) {
        return padBytes(s, 10, new byte[]{' '});
    }

    public static byte[] padBytes(String s, int i, byte[] filler) {
        byte[] original = s.getBytes(Charset.defaultCharset());
        ByteBuffer buffer = ByteBuffer.allocate(i);
        // Too-long input keeps its last i bytes, so 12 bytes into width 10 drop the first two.
        // Shorter input is followed by filler: toPaddedBytes turns "abc" into abc plus seven
        // spaces.
        if (original.length >= i) {
            buffer.put(original, original.length - i, i);
        } else {
            buffer.put(original);
            int count = i - original.length;
            int positionOffset = count % filler.length;
            if (positionOffset > 0) {
                try {
                    // A negative position makes the buffer throw, which leaves the position
                    // unchanged.
                    buffer.position(buffer.position() - positionOffset);
                } catch (IllegalArgumentException e) {
                }
            }
            for (int c = 0; c < count; c += filler.length) {
                // Math.min caps the last copy at the bytes still free, so the put never runs past
                // the buffer's end.
                buffer.put(filler, 0, Math.min(filler.length, buffer.remaining()));
            }
        }
        if (buffer.hasArray()) {
            return buffer.array();
        }
        return null;
    }
}
