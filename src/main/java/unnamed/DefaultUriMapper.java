/*
 * Rx mapping function that casts its input to Images and returns its defaultUri field.
 */
package unnamed;

import com.spotify.music.spotlets.social.model.Images;
import rx.functions.Func1;

final class DefaultUriMapper implements Func1 {
    DefaultUriMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((Images) obj).defaultUri;
    }
}
