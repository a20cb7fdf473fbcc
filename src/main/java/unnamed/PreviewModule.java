/*
 * Holds the lifecycle source, view URI and page identifier that the factories here read when
 * building the resolver, the logger and the preview player.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

public final class PreviewModule {
    final LifecycleSource lifecycleSource;
    final ViewUri viewUri;
    final PageIdentifier pageIdentifier;

    public PreviewModule(LifecycleSource lifecycleSource, ViewUri viewUri, PageIdentifier pageIdentifier) {
        this.lifecycleSource = lifecycleSource;
        this.viewUri = viewUri;
        this.pageIdentifier = pageIdentifier;
    }
}
