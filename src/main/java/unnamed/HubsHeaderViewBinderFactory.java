/*
 * Makes a new HubsHeaderViewBinder on each createBinder call, each with the header config and view
 * URI given to create and the same SHARED_VIEW_POOL that DualListViewBinderFactory hands out.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.music.libs.viewuri.ViewUri;

final class HubsHeaderViewBinderFactory implements HubsViewBinderFactory {
    private final HeaderConfig2 config;
    private final ViewUri viewUri;

    private HubsHeaderViewBinderFactory(HeaderConfig2 config, ViewUri viewUri) {
        this.config = config;
        this.viewUri = viewUri;
    }

    static HubsHeaderViewBinderFactory create(HeaderConfig2 config, ViewUri viewUri) {
        return new HubsHeaderViewBinderFactory(config, viewUri);
    }

    @Override
    public final HubsViewBinder createBinder(BinderConfig binderConfig, Context context) {
        // The trailing byte only selects the package-visible constructor.
        return new HubsHeaderViewBinder(context, binderConfig, this.config, this.viewUri, SHARED_VIEW_POOL, (byte) 0);
    }
}
