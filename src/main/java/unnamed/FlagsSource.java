package unnamed;

import com.spotify.android.flags.Flags;

/** Something that holds the current Flags snapshot (a page, a media session, ...). */
public interface FlagsSource {
    Flags getFlags();
}
