/*
 * Declares the injection points that fill in the dependencies of the curation info dialog activity
 * and the naming activity, one method per activity, each taking the instance to populate.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationInfoDialogActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationNamingActivity;

/**
 * Dependency injection component interface for {@link AssistedCurationInfoDialogActivity} and
 * {@link AssistedCurationNamingActivity}.
 */
public interface AssistedCurationComponent3 {

    void injectInfoDialog(AssistedCurationInfoDialogActivity activity);

    void injectNamingActivity(AssistedCurationNamingActivity activity);
}
