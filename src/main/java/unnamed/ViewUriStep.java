/*
 * Staged-builder step taking the view URI, then leading to the option-one step.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

public interface ViewUriStep {

    OptionOneStep withViewUri(ViewUri viewUri);
}
