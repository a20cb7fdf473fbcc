package unnamed;

import com.spotify.mobile.android.service.media.search.WebApiSearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Artists start as an empty list to fill in; type, releaseDate and imageUrl stay null until
 * assigned.
 */
public final class AlbumResult {
    public final List<WebApiSearchModel.Artist> artists;
    public final String name;
    public final String uri;
    public String type;
    public String releaseDate;
    public String imageUrl;

    public AlbumResult(String name, String uri) {
        this.artists = new ArrayList<>();
        this.name = name;
        this.uri = uri;
    }
}
