/*
 * Chainable builder contract for CreatePlaylistModel, where every setter returns the builder and
 * build() makes the model; CreatePlaylistModelBuilderImpl decides which fields are required and
 * how null is handled.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.CreatePlaylistModel;

import java.util.List;

public abstract class CreatePlaylistModelBuilder {
    public abstract CreatePlaylistModel build();

    public abstract CreatePlaylistModelBuilder playlist(Boolean playlist);

    public abstract CreatePlaylistModelBuilder operation(String operation);

    public abstract CreatePlaylistModelBuilder items(List<String> items);

    public abstract CreatePlaylistModelBuilder name(String name);

    public abstract CreatePlaylistModelBuilder description(String description);

    public abstract CreatePlaylistModelBuilder imageUri(String imageUri);
}
