package unnamed;

import android.os.Build;

/** The device's CPU, for error reports. */
public final class CpuInfo {
    private CpuInfo() {
    }

    /** The ABIs the device runs, most preferred first, e.g. "arm64-v8a,armeabi-v7a". */
    public static String getArchitecture() {
        StringBuilder sb = new StringBuilder();
        for (String abi : Build.SUPPORTED_ABIS) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(abi);
        }
        return sb.toString();
    }
}
