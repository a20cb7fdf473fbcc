/*
 * Show-menu step that sets the view URI, then proceeds to configuration.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

public interface ShowShareUriStep {
    ShowShareConfigStep setViewUri(ViewUri viewUri);
}
