package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/** Public access to the header view binder factory for the glue view binder factories. */
public final class HubsHeaderViewBinders {
    private HubsHeaderViewBinders() {
    }

    public static HubsViewBinderFactory factory(HeaderConfig2 config, ViewUri viewUri) {
        return HubsHeaderViewBinderFactory.create(config, viewUri);
    }
}
