package unnamed;

import com.google.common.base.Objects;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.Set;

/**
 * An immutable snapshot of what a curation section should load: how many tracks, the mix's name
 * (the source of recommendations, "" for none), the seed tracks (those in the mix), the tracks to
 * skip (already shown) and the excluded tracks (removed by the user). Sets are never null. The
 * other field names are the names that callers read the same sets by.
 */
public final class CurationRequest {

    public final int count;
    public final String name;
    public final Set<AssistedCurationTrack> seedTracks;
    public final Set<AssistedCurationTrack> skipTracks;
    public final Set<AssistedCurationTrack> excludedTracks;

    /** The name recommendations are drawn for. */
    public final String recsSource;
    /** Tracks in the mix's playlist (the seeds). */
    public final Set<AssistedCurationTrack> playlistTracks;
    /** Tracks that must not be offered again (excluded). */
    public final Set<AssistedCurationTrack> addedTracks;
    public final Set<AssistedCurationTrack> seedUris;
    public final Set<AssistedCurationTrack> excludedUris;

    public CurationRequest(int count, String name, Set<AssistedCurationTrack> seedTracks,
            Set<AssistedCurationTrack> skipTracks, Set<AssistedCurationTrack> excludedTracks) {
        this.count = count;
        this.name = name;
        this.seedTracks = seedTracks;
        this.skipTracks = skipTracks;
        this.excludedTracks = excludedTracks;
        this.recsSource = name;
        this.playlistTracks = seedTracks;
        this.addedTracks = excludedTracks;
        this.seedUris = seedTracks;
        this.excludedUris = excludedTracks;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CurationRequest)) {
            return false;
        }
        CurationRequest other = (CurationRequest) o;
        return count == other.count && Objects.equal(name, other.name) && seedTracks.equals(other.seedTracks)
                && skipTracks.equals(other.skipTracks) && excludedTracks.equals(other.excludedTracks);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(count, name, seedTracks, skipTracks, excludedTracks);
    }

    @Override
    public String toString() {
        return "CurationRequest{count=" + count + ", name=" + name + ", seeds=" + seedTracks.size() + ", skip="
                + skipTracks.size() + ", excluded=" + excludedTracks.size() + "}";
    }
}
