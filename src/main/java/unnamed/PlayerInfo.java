/*
 * Immutable snapshot of what is playing: track title, subtitle, context title, and the paused and
 * ad-mode flags, compared by value. EMPTY has empty strings, is paused and is not in ad mode.
 */
package unnamed;

public final class PlayerInfo {
    public static final PlayerInfo EMPTY = new PlayerInfo("", "", "", true, false);
    private final boolean adMode;
    public final String contextTitle;
    public final boolean paused;
    public final String trackSubtitle;
    public final String trackTitle;

    /**
     * The fourth argument is paused and the fifth is adMode. The three strings must be non-null,
     * because equals and hashCode call methods on them.
     */
    public PlayerInfo(String str, String str2, String str3, boolean z, boolean z2) {
        this.trackTitle = str;
        this.trackSubtitle = str2;
        this.contextTitle = str3;
        this.adMode = z2;
        this.paused = z;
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
        PlayerInfo playerInfo = (PlayerInfo) obj;
        // Booleans are compared before strings, so a cheap mismatch returns early.
        if (this.adMode != playerInfo.adMode) {
            return false;
        }
        if (this.paused != playerInfo.paused) {
            return false;
        }
        if (!this.trackTitle.equals(playerInfo.trackTitle)) {
            return false;
        }
        if (!this.trackSubtitle.equals(playerInfo.trackSubtitle)) {
            return false;
        }
        if (!this.contextTitle.equals(playerInfo.contextTitle)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = ((((this.trackTitle.hashCode() * 31) + this.trackSubtitle.hashCode()) * 31) + this.contextTitle.hashCode()) * 31;
        if (this.adMode) {
            i = 1;
        } else {
            i = 0;
        }
        // Folds the string hashes, then adMode, then paused, each step multiplying by 31. With all
        // three strings empty, not in ad mode and paused, the result is 1.
        return ((i + hashCode) * 31) + (this.paused ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PlayerInfo{mTrackTitle='" + this.trackTitle + '\'' + ", mTrackSubtitle='" + this.trackSubtitle + '\'' + ", mContextTitle='" + this.contextTitle + '\'' + ", mAdMode=" + this.adMode + ", mPaused=" + this.paused + '}';
    }
}
