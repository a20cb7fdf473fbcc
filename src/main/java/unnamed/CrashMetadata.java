package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** What every crash report says about the device; each call gives a new map the caller may add to. */
public class CrashMetadata {

    public Map<String, String> getMetadata() {
        Map<String, String> metadata = new HashMap<>();
        metadata.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        metadata.put("os", "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        metadata.put("thread", Thread.currentThread().getName());
        return metadata;
    }
}
