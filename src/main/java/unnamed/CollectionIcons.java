/*
 * Builds the collection button drawable: outside a tracks context it returns PlayerIcons'
 * collection icon, and inside one it returns a state list of four tinted 24dp icons. The
 * icon-choice methods give one icon for tracks contexts and another, shared by albums and every
 * other context, for the rest. createIcon calls them only after confirming a tracks context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;

public final class CollectionIcons {
    public static Drawable createIcon(Context mContext, Flags flags) {
        if (!CollectionFlags.isTracksContext(flags)) {
            return PlayerIcons.createCollectionIcon(mContext);
        }
        SpotifyIconV2 primaryIcon = getPrimaryIcon(flags);
        SpotifyIconV2 secondaryIcon = getSecondaryIcon(flags);
        // Converts 24dp to pixels for the device density, so all four drawables share one size.
        float size = DensityUtil.dpToPx(24.0f, mContext.getResources());
        SpotifyIconDrawable addedShuffleDrawable = new SpotifyIconDrawable(mContext, secondaryIcon, size);
        SpotifyIconDrawable addedShuffleDrawablePressed = new SpotifyIconDrawable(mContext, primaryIcon, size);
        SpotifyIconDrawable defaultAddedDrawable = new SpotifyIconDrawable(mContext, primaryIcon, size);
        SpotifyIconDrawable defaultNotAddedDrawable = new SpotifyIconDrawable(mContext, primaryIcon, size);
        addedShuffleDrawable.setColor(ColorResources.getColor(mContext, R.color.green));
        addedShuffleDrawablePressed.setColor(ColorResources.getColor(mContext, R.color.green));
        defaultAddedDrawable.setColor(ColorResources.getColor(mContext, R.color.gray_30));
        defaultNotAddedDrawable.setColor(ColorResources.getColor(mContext, R.color.white));
        StateListDrawable result = new StateListDrawable();
        // StateListDrawable uses the first state set fully present in the view's state, so the
        // two-state sets must stay ahead of their one-state forms. The empty set, which matches
        // any state, must stay last as the fallback.
        result.addState(new int[]{16842912, 16842910}, addedShuffleDrawable);
        result.addState(new int[]{16842919, 16842910}, addedShuffleDrawablePressed);
        result.addState(new int[]{16842912}, addedShuffleDrawable);
        result.addState(new int[]{16842919}, addedShuffleDrawablePressed);
        result.addState(new int[]{16842910}, defaultAddedDrawable);
        result.addState(new int[0], defaultNotAddedDrawable);
        return result;
    }

    public static SpotifyIconV2 getPrimaryIcon(Flags flags) {
        if (CollectionFlags.isTracksContext(flags)) {
            return SpotifyIconV2.av;
        }
        if (CollectionFlags.isAlbumsContext(flags)) {
            return SpotifyIconV2.bj;
        }
        return SpotifyIconV2.bj;
    }

    public static SpotifyIconV2 getSecondaryIcon(Flags flags) {
        if (CollectionFlags.isTracksContext(flags)) {
            return SpotifyIconV2.aw;
        }
        if (CollectionFlags.isAlbumsContext(flags)) {
            return SpotifyIconV2.B;
        }
        return SpotifyIconV2.B;
    }
}
