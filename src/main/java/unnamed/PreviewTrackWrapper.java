/*
 * Decorates a Track2 so that it reports a replacement preview id while forwarding every other
 * Track2 method to the wrapped track unchanged. PreviewMapper uses it to give a relinked track the
 * preview id of the track it points to, while getUri and playableTrackUri keep returning the
 * relinked track's own values.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;

import java.util.List;

final class PreviewTrackWrapper implements Track2
{
    /**
     * Returned by previewId in place of the wrapped track's own value; it can still equal the
     * constant OrderedPreviewFilter drops.
     */
    private String previewId;
    private Track2 track;
    
    PreviewTrackWrapper(final Track2 track, final String previewId) {
        this.track = track;
        this.previewId = previewId;
    }
    
    @Override
    public final boolean canAddToCollection() {
        return this.track.canAddToCollection();
    }
    
    @Override
    public final int getAddTime() {
        return this.track.getAddTime();
    }
    
    @Override
    public final PlaylistEntity getAlbum() {
        return this.track.getAlbum();
    }
    
    @Override
    public final List<ArtistEntity> getArtists() {
        return this.track.getArtists();
    }
    
    @Override
    public final String getHeader() {
        return this.track.getHeader();
    }
    
    @Override
    public final String getImageUri() {
        return this.track.getImageUri();
    }
    
    @Override
    public final String getImageUri(final Covers.Size size) {
        return this.track.getImageUri(size);
    }
    
    @Override
    public final String getName() {
        return this.track.getName();
    }
    
    @Override
    public final int getOfflineState() {
        return this.track.getOfflineState();
    }
    
    @Override
    public final String getSubtitle(final Flags flags, final Context context) {
        return this.track.getSubtitle(flags, context);
    }
    
    @Override
    public final String getTargetUri(final Flags flags) {
        return this.track.getTargetUri(flags);
    }
    
    @Override
    public final String getTitle(final Context context) {
        return this.track.getTitle(context);
    }
    
    /**
     * Stays the relinked track's URI, which lets PreviewMapper key the result by it and
     * OrderedPreviewFilter find it under the requested URI.
     */
    @Override
    public final String getUri() {
        return this.track.getUri();
    }
    
    @Override
    public final boolean hasLyrics() {
        return this.track.hasLyrics();
    }
    
    @Override
    public final boolean inCollection() {
        return this.track.inCollection();
    }
    
    @Override
    public final boolean isAvailableInMetadataCatalogue() {
        return this.track.isAvailableInMetadataCatalogue();
    }
    
    @Override
    public final boolean isCurrentlyPlayable() {
        return this.track.isCurrentlyPlayable();
    }
    
    @Override
    public final boolean isExplicit() {
        return this.track.isExplicit();
    }
    
    @Override
    public final boolean isHeader() {
        return this.track.isHeader();
    }
    
    @Override
    public final boolean isLocal() {
        return this.track.isLocal();
    }
    
    @Override
    public final boolean isPremiumOnly() {
        return this.track.isPremiumOnly();
    }
    
    /**
     * Forwarded unchanged, so the wrapper still reads as relinked to any code that checks this
     * value.
     */
    @Override
    public final String playableTrackUri() {
        return this.track.playableTrackUri();
    }
    
    /**
     * The only member that is not delegated.
     */
    @Override
    public final String previewId() {
        return this.previewId;
    }
}
