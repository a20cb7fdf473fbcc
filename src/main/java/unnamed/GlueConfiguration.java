package unnamed;

import com.spotify.android.glue.configuration.GlueFlag;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The values of the glue flags (see {@link GlueFlag}); flags not in {@link #flags} have their
 * default. One configuration is current for the process ({@link #current()}, {@link #setCurrent}).
 */
public final class GlueConfiguration {
    private static volatile GlueConfiguration sCurrent = new GlueConfiguration(Collections.<GlueFlag, Boolean>emptyMap());

    public final Map<GlueFlag, Boolean> flags;

    public GlueConfiguration(Map<GlueFlag, Boolean> flags) {
        EnumMap<GlueFlag, Boolean> copy = new EnumMap<>(GlueFlag.class);
        if (flags != null) {
            copy.putAll(flags);
        }
        this.flags = Collections.unmodifiableMap(copy);
    }

    public static GlueConfiguration current() {
        return sCurrent;
    }

    public static void setCurrent(GlueConfiguration configuration) {
        sCurrent = configuration == null ? new GlueConfiguration(null) : configuration;
    }

    public boolean isEnabled(GlueFlag flag) {
        Boolean value = flags.get(flag);
        return value != null ? value.booleanValue() : flag.mDefault;
    }

    /** A copy with the flag set. */
    public GlueConfiguration with(GlueFlag flag, boolean enabled) {
        EnumMap<GlueFlag, Boolean> copy = new EnumMap<>(GlueFlag.class);
        copy.putAll(flags);
        copy.put(flag, enabled);
        return new GlueConfiguration(copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlueConfiguration && flags.equals(((GlueConfiguration) o).flags);
    }

    @Override
    public int hashCode() {
        return flags.hashCode();
    }

    @Override
    public String toString() {
        return "GlueConfiguration" + flags;
    }
}
