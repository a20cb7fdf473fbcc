/*
 * Holds the Context and RecentlyPlayedLoader that RecentlyPlayedOnSubscribe reads through
 * package-private fields.
 */
package unnamed;

import android.content.Context;

public final class RecentlyPlayedMapper {

    final Context context;
    final RecentlyPlayedLoader source;

    public RecentlyPlayedMapper(Context ctx, RecentlyPlayedLoader source) {
        this.context = ctx;
        this.source = source;
    }
}
