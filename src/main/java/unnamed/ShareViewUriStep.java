/*
 * Share chain step that sets the view URI before the description.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

public interface ShareViewUriStep {
    ShareDescriptionStep setViewUri(ViewUri viewUri);
}
