/*
 * Stores a GlueConfiguration's boolean flags in a private shared preferences file, each under its
 * flag's preference key, and remembers the last configuration passed in. When a configuration
 * equal to the remembered one is saved again, nothing is written.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.spotify.android.glue.configuration.GlueFlag;
import com.spotify.base.java.logging.Logger;

import java.util.Map;

public class GlueConfigurationStore {
    public final SharedPreferences preferences;
    public GlueConfiguration configuration;

    @SuppressLint("SharedPreferencesUsage")
    public GlueConfigurationStore(Context context) {
        this.preferences = context.getSharedPreferences("glue-configuration", Context.MODE_PRIVATE);
    }

    public final void save(GlueConfiguration glueConfiguration) {
        if (!glueConfiguration.equals(this.configuration)) {
            Logger.debug("Writing GlueConfiguration to SharedPreferences: %s", new Object[]{glueConfiguration});
            SharedPreferences.Editor edit = this.preferences.edit();
            for (Map.Entry entry : glueConfiguration.flags.entrySet()) {
                edit.putBoolean(((GlueFlag) entry.getKey()).mPrefsKey, ((Boolean) entry.getValue()).booleanValue());
            }
            edit.apply();
        }
        // Remembered on every call, even when nothing was written, so the next save compares
        // against this one.
        this.configuration = glueConfiguration;
    }
}
