/*
 * Chainable builder contract for RemovePlaylistModel, taking an operation and a list of items and
 * finished by build().
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.RemovePlaylistModel;

import java.util.List;

public abstract class RemovePlaylistModelBuilder {
    public abstract RemovePlaylistModel build();

    public abstract RemovePlaylistModelBuilder operation(String operation);

    public abstract RemovePlaylistModelBuilder items(List<String> items);
}
