/*
 * Immutable wrapper that carries one ViewUri into injection code such as PreviewPlayerProvider.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

public final class ViewUriHolder {
    final ViewUri viewUri;

    public ViewUriHolder(ViewUri viewUri) {
        this.viewUri = viewUri;
    }
}
