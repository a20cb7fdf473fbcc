/*
 * Rx mapping function that casts its input to DecoratedUser and returns that user's images field
 * unchanged.
 */
package unnamed;

import com.spotify.music.spotlets.social.model.DecoratedUser;
import com.spotify.music.spotlets.social.model.Images;
import rx.functions.Func1;

final class DecoratedUserImagesMapper implements Func1 {
    DecoratedUserImagesMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((DecoratedUser) obj).images;
    }
}
