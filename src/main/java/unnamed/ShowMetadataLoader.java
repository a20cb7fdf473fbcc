package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.Show;

import java.util.Map;

/**
 * Loads one show's metadata through the show decorate endpoint and then, when the show has a
 * latest played episode, that episode; the callback hears the show (and the episode, or null) or
 * the failure. A show the core does not know is a failure.
 */
public final class ShowMetadataLoader {
    private final Context context;
    private final String showUri;
    private final Resolver resolver;
    private final ShowMetadataCallback callback;

    public ShowMetadataLoader(Context context, String showUri, Resolver resolver, ShowMetadataCallback callback) {
        this.context = context;
        this.showUri = showUri;
        this.resolver = resolver;
        this.callback = callback;
    }

    public void load() {
        new ShowDecorationLoader(context, resolver, new EntityObserver<Show>() {
            @Override
            public void onEntities(Map<String, Show> entities) {
                final Show show = entities.get(showUri);
                if (show == null) {
                    callback.onFailed(new IllegalStateException("Unknown show " + showUri));
                    return;
                }
                final String latest = show.getLatestPlayedEpisodeUri();
                if (latest == null) {
                    callback.onLoaded(show, null);
                    return;
                }
                new EpisodeDecorationLoader(context, resolver, new EntityObserver<ShowEntity>() {
                    @Override
                    public void onEntities(Map<String, ShowEntity> episodes) {
                        callback.onLoaded(show, episodes.get(latest));
                    }

                    @Override
                    public void onError(Throwable error) {
                        callback.onLoaded(show, null);
                    }
                }).decorate(false, new String[] {latest});
            }

            @Override
            public void onError(Throwable error) {
                callback.onFailed(error);
            }
        }).decorate(false, new String[] {showUri});
    }
}
