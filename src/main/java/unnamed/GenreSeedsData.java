/*
 * Mutable holder for a genre name with its seed tracks and recommended tracks; the constructor
 * stores the given lists directly.
 */
package unnamed;

import java.util.List;

public final class GenreSeedsData {
    public String name;
    public List<Track2> seedTracks;
    public List<Track2> recommendedTracks;

    public GenreSeedsData(String name, List<Track2> seedTracks, List<Track2> recommendedTracks) {
        this.name = name;
        this.seedTracks = seedTracks;
        this.recommendedTracks = recommendedTracks;
    }
}
