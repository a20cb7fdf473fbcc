/*
 * Immutable view state that pairs a playlist with a loading flag. EMPTY is the loading
 * placeholder, and of() wraps a delivered playlist as loaded; equality and hashing cover both
 * fields.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.service.media.browser.loaders.browse.model.Playlist;

public final class AudiopilotState {
    /**
     * Placeholder playlist, used because the constructor rejects null.
     */
    private static final Playlist EMPTY_PLAYLIST = new Playlist(null, null, null, "", null, 0);
    public static final AudiopilotState EMPTY = new AudiopilotState(EMPTY_PLAYLIST, true);
    private final boolean loading;
    public final Playlist playlist;

    private AudiopilotState(Playlist playlist2, boolean z) {
        // A null playlist throws here, so every instance has a non-null playlist for equals and
        // hashCode.
        this.playlist = Preconditions.checkNotNull(playlist2);
        this.loading = z;
    }

    public static AudiopilotState of(Playlist playlist2) {
        return new AudiopilotState(playlist2, false);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AudiopilotState audiopilotState = (AudiopilotState) obj;
        // Compares the flag first, then the playlist, so EMPTY never equals a loaded state even if
        // the playlists match.
        if (this.loading != audiopilotState.loading) {
            return false;
        }
        if (!this.playlist.equals(audiopilotState.playlist)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        // Playlist hash times 31 plus 1 when loading; a playlist hash of 10 gives 311 while
        // loading and 310 when loaded.
        int hashCode = this.playlist.hashCode();
        if (this.loading) {
            i = 1;
        } else {
            i = 0;
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return "AudiopilotState{mPlaylist=" + this.playlist + ", mLoading=" + this.loading + '}';
    }
}
