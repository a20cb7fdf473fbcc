/*
 * Declares a chainable builder contract for AddPlaylistModel: each setter returns the builder, and
 * build() produces the model; AddPlaylistModelBuilderImpl supplies the null and required-field
 * checks.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.AddPlaylistModel;

import java.util.List;

public abstract class AddPlaylistModelBuilder {
    public abstract AddPlaylistModel build();

    public abstract AddPlaylistModelBuilder operation(String operation);

    public abstract AddPlaylistModelBuilder items(List<String> items);

    public abstract AddPlaylistModelBuilder description(String description);

    public abstract AddPlaylistModelBuilder imageUri(String imageUri);

    public abstract AddPlaylistModelBuilder position(String position);
}
