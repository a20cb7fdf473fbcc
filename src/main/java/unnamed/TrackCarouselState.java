/*
 * Immutable snapshot for a track carousel: the current track, the previous and future track
 * arrays, a cover image URI and four disallow flags. create derives the flags from the player's
 * restriction reason sets and reads the image from track metadata. EMPTY has no current track and
 * blocks every skip and peek. equals and hashCode compare the arrays by content and handle a null
 * current track and a null image URI.
 */
package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.cosmos.player.v2.PlayerRestrictions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.Arrays;

public final class TrackCarouselState {
    /**
     * All flags are true and there is no current track, so nothing can be skipped or peeked from
     * the empty state.
     */
    public static final TrackCarouselState EMPTY = new TrackCarouselState(null, new PlayerTrack[0], new PlayerTrack[0], Uri.EMPTY, true, true, true, true);
    public final PlayerTrack current;
    public final PlayerTrack[] future;
    public final boolean disallowPeekNext;
    public final boolean disallowPeekPrevious;
    public final boolean disallowSkipNext;
    public final boolean disallowSkipPrevious;
    public final Uri imageUri;
    public final PlayerTrack[] previous;

    private TrackCarouselState(PlayerTrack playerTrack, PlayerTrack[] playerTrackArr, PlayerTrack[] playerTrackArr2, Uri uri, boolean z, boolean z2, boolean z3, boolean z4) {
        this.current = playerTrack;
        this.previous = playerTrackArr;
        this.future = playerTrackArr2;
        this.imageUri = uri;
        this.disallowSkipPrevious = z;
        this.disallowSkipNext = z2;
        this.disallowPeekPrevious = z3;
        this.disallowPeekNext = z4;
    }

    public static TrackCarouselState create(PlayerTrack playerTrack, PlayerTrack[] playerTrackArr, PlayerTrack[] playerTrackArr2, PlayerRestrictions playerRestrictions, boolean z) {
        // playerTrack must be non-null, because its image_url metadata is parsed into the image
        // URI. Each flag is true when its reason set is non-empty. Skip-next is also forced on by
        // z: with no skip-next reasons and z true, disallowSkipNext is true.
        return new TrackCarouselState(playerTrack, playerTrackArr, playerTrackArr2, ImageUris.parse(playerTrack.metadata().get("image_url")), !playerRestrictions.disallowSkippingPrevReasons().isEmpty(), z || !playerRestrictions.disallowSkippingNextReasons().isEmpty(), !playerRestrictions.disallowPeekingPrevReasons().isEmpty(), !playerRestrictions.disallowPeekingNextReasons().isEmpty());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackCarouselState trackCarouselState = (TrackCarouselState) obj;
        if (this.disallowSkipPrevious != trackCarouselState.disallowSkipPrevious) {
            return false;
        }
        if (this.disallowSkipNext != trackCarouselState.disallowSkipNext) {
            return false;
        }
        if (this.disallowPeekPrevious != trackCarouselState.disallowPeekPrevious) {
            return false;
        }
        if (this.disallowPeekNext != trackCarouselState.disallowPeekNext) {
            return false;
        }
        // A null current track equals only another null current track.
        if (this.current != null ? !this.current.equals(trackCarouselState.current) : trackCarouselState.current != null) {
            return false;
        }
        // Arrays.equals compares element by element, so two distinct arrays holding equal tracks
        // count as equal.
        if (!Arrays.equals(this.previous, trackCarouselState.previous)) {
            return false;
        }
        if (!Arrays.equals(this.future, trackCarouselState.future)) {
            return false;
        }
        // Null-safe comparison of the image URIs; it returns true only when both are null or they
        // are equal.
        if (this.imageUri != null) {
            if (this.imageUri.equals(trackCarouselState.imageUri)) {
                return true;
            }
        } else if (trackCarouselState.imageUri == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int hashCode;
        // Hashes the same fields that equals compares, in field order: current (0 when null), the
        // array content hashes, then each flag as 1 or 0.
        int hashCode2 = ((((((this.current != null ? this.current.hashCode() : 0) * 31) + Arrays.hashCode(this.previous)) * 31) + Arrays.hashCode(this.future)) * 31) + (this.disallowSkipPrevious ? 1 : 0);
        if (this.disallowSkipNext) {
            i = 1;
        } else {
            i = 0;
        }
        int i7 = (hashCode2 * 31) + i;
        if (this.disallowPeekPrevious) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        int i8 = (i7 * 31) + i2;
        if (this.disallowPeekNext) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        int i9 = (i8 * 31) + i3;
        if (this.imageUri != null) {
            hashCode = this.imageUri.hashCode();
        } else {
            hashCode = 0;
        }
        // A null image URI adds 0 in the last step, which matches equals treating two null URIs as
        // equal.
        return (i9 * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return "TrackCarouselState{mCurrent=" + this.current + ", mPrevious=" + Arrays.toString(this.previous) + ", mFuture=" + Arrays.toString(this.future) + ", mDisallowSkipPrevious=" + this.disallowSkipPrevious + ", mDisallowSkipNext=" + this.disallowSkipNext + ", mDisallowPeekPrevious=" + this.disallowPeekPrevious + ", mDisallowPeekNext=" + this.disallowPeekNext + ", mImageUri=" + this.imageUri + '}';
    }
}
