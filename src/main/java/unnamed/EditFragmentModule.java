/*
 * Carries the view, view uri and page identifier for one edit screen; the presenter and logger
 * factories read these fields.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

public final class EditFragmentModule {
    final CurationView view;
    final ViewUri viewUri;

    public EditFragmentModule(CurationView view, ViewUri viewUri, InteractionLogger2 pageIdentifier) {
        this.view = view;
        this.viewUri = viewUri;
        this.pageIdentifier = pageIdentifier;
    }

    final InteractionLogger2 pageIdentifier;
}
