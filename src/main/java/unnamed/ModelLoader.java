package unnamed;

import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * Returns the result for one request as an rlh of a JacksonModel subtype.
 */
public interface ModelLoader {
    rlh<? extends JacksonModel> load(ModelRequest request);
}
