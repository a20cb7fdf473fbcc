package unnamed;

import com.spotify.mobile.android.cosmos.JacksonModel;
import rx.Observable;

/**
 * Returns the result for one request as an Observable of a JacksonModel subtype.
 */
public interface ModelLoader {
    Observable<? extends JacksonModel> load(ModelRequest request);
}
