/*
 * Share menu whose targets are the base class's list with two network types appended. The
 * constructor forwards all its arguments to BaseShareMenu and fixes its three boolean options as
 * false, true, true.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.mobile.android.spotlets.share.networkposting.model.Network$Type;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.List;

public final class ShareNetworkMenu extends BaseShareMenu {
    public ShareNetworkMenu(Flags flags, ShareEventLogger shareLogger, Context context, String loadedUri, Uri shareUri, ViewUri viewUri, String shareMessage, LoggingContext originContext, PageContext<LinkUri> pageContext) {
        super(flags, shareLogger, context, loadedUri, shareUri, viewUri, shareMessage, false, true, true, originContext, pageContext);
    }

    @Override
    protected final List<ShareTarget> getNetworkTypes() {
        // The superclass list is changed in place and returned, so it must accept additions.
        List items = super.getNetworkTypes();
        items.add(Network$Type.a);
        items.add(Network$Type.b);
        return items;
    }
}
