/*
 * Supplies an item's display data: title and subtitle, an image URI (optionally per cover size),
 * and a target URI chosen using the flags.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;

public interface Displayable {
    String getImageUri();

    String getImageUri(Covers.Size size);

    String getSubtitle(Flags flags, Context context);

    String getTargetUri(Flags flags);

    String getTitle(Context context);
}
