package unnamed;

import com.spotify.mobile.android.service.media.search.WebApiSearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Artists start as an empty list to fill in; albumUri, albumTitle and imageUrl stay null until
 * assigned.
 */
public final class AlbumResult {
    public final List<WebApiSearchModel.Artist> artists;
    public final String name;
    public final String uri;
    public String albumUri;
    public String albumTitle;
    public String imageUrl;

    public AlbumResult(String uri, String name) {
        this.artists = new ArrayList<>();
        this.name = name;
        this.uri = uri;
    }
}
