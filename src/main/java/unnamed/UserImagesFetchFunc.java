package unnamed;

import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.music.spotlets.social.model.Images;

/**
 * Maps a username to its Images by loading that user's playlist data under the given policy.
 */
final class UserImagesFetchFunc implements Func1<String, Observable2<Images>> {
    private PlaylistSource source;
    private Policy policy;

    UserImagesFetchFunc(PlaylistSource source, Policy policy) {
        this.source = source;
        this.policy = policy;
    }

    @Override
    public final Object call(Object username) {
        // Each username gets its own subscription source, and DefaultTransform applies after the
        // images are extracted.
        return Observable2.create(new PlaylistOnSubscribe(this.source, (String) username, this.policy)).map(new DecoratedUserImagesMapper()).compose(new DefaultTransform());
    }
}
