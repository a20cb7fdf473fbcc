/*
 * Loads a list of strings for given track URIs, a genre and a count.
 */
package unnamed;

import java.util.List;
import rx.Observable;

public interface GenreSeedsSource {
    Observable<List<String>> loadGenreSeeds(List<String> trackUris, String genre, int count);
}
