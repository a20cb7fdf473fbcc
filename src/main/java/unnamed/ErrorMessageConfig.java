package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The flags and the error message text that an error view shows.
 */
public final class ErrorMessageConfig {
    public final Flags flags;
    public final String message;

    public ErrorMessageConfig(Flags flags, String message) {
        this.flags = flags;
        this.message = message;
    }
}
