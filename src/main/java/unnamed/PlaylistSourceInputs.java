package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;

/** What a PlaylistSource loads with: the context and the page's resolver. */
public final class PlaylistSourceInputs {
    final Context context;
    final Resolver resolver;

    public PlaylistSourceInputs(Context context, Resolver resolver) {
        this.context = Preconditions2.checkNotNull(context);
        this.resolver = Preconditions2.checkNotNull(resolver);
    }
}
