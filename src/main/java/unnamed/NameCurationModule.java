/*
 * Carries the view, view URI and page identifier that the provider factories read to build this
 * screen's presenter and logger.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

public final class NameCurationModule {
    final ViewUri viewUri;
    final InteractionLogger2 pageIdentifier;
    final NameCurationView view;
    
    public NameCurationModule(NameCurationView view, ViewUri viewUri, InteractionLogger2 pageIdentifier) {
        this.view = view;
        this.viewUri = viewUri;
        this.pageIdentifier = pageIdentifier;
    }
}
