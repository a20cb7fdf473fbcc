package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;

/**
 * The image delegate of the precached-playlist pages: it loads as the default delegate does with
 * its policy, so images already cached show while the device is offline.
 */
public final class PrecacheImageDelegate extends HubsDefaultImageDelegate {
    public PrecacheImageDelegate(Context context, LoadPolicy loadPolicy) {
        super(context, loadPolicy);
    }
}
