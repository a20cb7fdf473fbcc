package unnamed;

import com.spotify.mobile.android.video.SubtitleOption;

/**
 * The subtitle option chosen for a video and whether the user chose it (rather than a default).
 */
public final class SubtitleSelection {
    public final SubtitleOption option;
    public final boolean userSelected;

    public SubtitleSelection(SubtitleOption option, boolean userSelected) {
        this.option = option;
        this.userSelected = userSelected;
    }
}
