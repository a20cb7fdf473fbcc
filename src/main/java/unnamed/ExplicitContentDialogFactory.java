/*
 * Builds the modal view model shown for blocked explicit content of a given type.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;
import com.spotify.music.spotlets.slate.model.SlateModalViewModel;

interface ExplicitContentDialogFactory {

    SlateModalViewModel createDialog(ExplicitFilterableContext.Type type);

}
