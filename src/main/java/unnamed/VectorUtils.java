package unnamed;

import com.smartdevicelink.proxy.SpeechChunks;
import com.smartdevicelink.proxy.rpc.CarInfo;

import java.util.Vector;

/** Vectors for the head unit's registration. */
final class VectorUtils {
    private VectorUtils() {
    }

    /** The text as the head unit speaks it: one plain text chunk (null for null text). */
    static Vector<CarInfo> fromString(String text) {
        return SpeechChunks.createSimple(text);
    }
}
