package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Bytes as the numbers 0..255, e.g. for a JavaScript array literal. */
final class ByteArrayConverter {
    private ByteArrayConverter() {
    }

    static List<Integer> convert(byte[] bytes) {
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            values.add(b & 0xff);
        }
        return values;
    }
}
