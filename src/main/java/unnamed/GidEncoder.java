/*
 * Encodes id bytes, read as an unsigned big-endian number, into a fixed-width base62 string over
 * DIGITS.
 */
package unnamed;

import java.math.BigInteger;

/** Turns a 16-byte id into the 22-character base62 id that entity URIs carry. */
public final class GidEncoder {
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final BigInteger BASE = BigInteger.valueOf(62);

    private GidEncoder() {
    }

    public static String encode(byte[] gid) {
        BigInteger value = new BigInteger(1, gid);
        char[] out = new char[22];
        // Digits fill from the right, and leading places pad with '0': a value of 63 (1×62+1)
        // gives twenty zeros, then "11".
        for (int i = out.length - 1; i >= 0; i--) {
            BigInteger[] qr = value.divideAndRemainder(BASE);
            out[i] = DIGITS.charAt(qr[1].intValue());
            value = qr[0];
        }
        return new String(out);
    }
}
