/*
 * View URI step: setViewUri leads to the playback settings, setViewUriOptions straight to the
 * options.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

public interface ShareUriStep {
    ShareAutoplayStep setViewUri(ViewUri viewUri);

    ShareOptionsStep setViewUriOptions(ViewUri viewUri);
}
