/*
 * Adds artist and album names to BaseTrackInfo and prints four fields for inspection.
 */
package unnamed;

public final class TrackInfo2 extends BaseTrackInfo {
    public String artistName;
    public String albumName;

    /**
     * Labels keep the "m" prefix, e.g. "mUri", and a null field appears as the text null.
     */
    @Override public final String toString() {
        return new StringBuilder("TrackInfo{mUri='").append(uri).append('\'')
                .append(", mName='").append(name).append('\'')
                .append(", mAlbumName='").append(albumName).append('\'')
                .append(", mArtistName='").append(artistName).append('\'')
                .append('}').toString();
    }
}
