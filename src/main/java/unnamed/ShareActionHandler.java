/*
 * Contract for a share action that reports a count and a spacing, and shows itself given a
 * context, session, link, flags and a timestamp.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;

public interface ShareActionHandler {
    int getCount();

    void show(Context context, ShareSession session, ShareLink shareLink, Flags flags, long timestamp);

    int getSpacing();
}
