/*
 * Maps a ConnectManager to its volume stream, prefixed with the current volume so subscribers get
 * a value at once.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import rx.Observable;
import rx.functions.Func1;

final class VolumeMapper implements Func1 {
    @Override
    public final Object call(Object obj) {
        ConnectManager connectManager = (ConnectManager) obj;
        return connectManager.observeVolume().startWith(Float.valueOf(connectManager.getVolume()));
    }
}
