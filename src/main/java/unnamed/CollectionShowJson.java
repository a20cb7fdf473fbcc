/*
 * A followed show as the core's collection JSON gives it, shown as a Displayable. The constructor
 * turns a null name or publisher into "", so title and subtitle are never null, while uri and
 * imageUri are kept as they come and may be null. The title is the name, the subtitle the
 * publisher, and the target is the show's own URI.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.playlist.model.Covers;

/** A show the user follows, as the core's collection lists it. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CollectionShowJson implements Displayable, JacksonModel {
    private final String uri;
    private final String name;
    private final String publisher;
    private final String imageUri;
    private final int addTime;

    @JsonCreator
    public CollectionShowJson(@JsonProperty("uri") String uri,
                              @JsonProperty("name") String name,
                              @JsonProperty("publisher") String publisher,
                              @JsonProperty("imageUri") String imageUri,
                              @JsonProperty("addTime") int addTime) {
        this.uri = uri;
        this.name = name == null ? "" : name;
        this.publisher = publisher == null ? "" : publisher;
        // No default here: a show without an image reports null from both image getters.
        this.imageUri = imageUri;
        this.addTime = addTime;
    }

    public String getUri() {
        return uri;
    }

    public int getAddTime() {
        return addTime;
    }

    @Override public String getImageUri() { return imageUri; }
    /**
     * The show has one image, so every requested size gets the same URI.
     */
    @Override public String getImageUri(Covers.Size size) { return imageUri; }
    @Override public String getSubtitle(Flags flags, Context context) { return publisher; }
    @Override public String getTargetUri(Flags flags) { return uri; }
    @Override public String getTitle(Context context) { return name; }
}
