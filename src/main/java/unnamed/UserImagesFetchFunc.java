/*
 * For each username, returns a lazy Observable built on PlaylistOnSubscribe with the stored source
 * and policy. Each DecoratedUser is mapped to its images, and only those DefaultTransform accepts
 * are kept. Nothing is fetched until subscription.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.music.spotlets.social.model.Images;
import rx.Observable;
import rx.functions.Func1;

final class UserImagesFetchFunc implements Func1 {
    private PlaylistSource source;
    private Policy policy;

    UserImagesFetchFunc(PlaylistSource source, Policy policy) {
        this.source = source;
        this.policy = policy;
    }

    @Override
    public final Object call(Object username) {
        return Observable.create(new PlaylistOnSubscribe(this.source, (String) username, this.policy)).map(new DecoratedUserImagesMapper()).filter(new DefaultTransform());
    }
}
