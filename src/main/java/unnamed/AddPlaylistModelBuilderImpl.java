/*
 * Collects the fields of an add-to-playlist request and creates an AutoValue_AddPlaylistModel.
 * Operation is the only required field, and it is enforced twice: its setter rejects null, and
 * build() fails if it was never set.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.AddPlaylistModel;
import com.spotify.mobile.android.playlist.model.AutoValue_AddPlaylistModel;

import java.util.List;

public final class AddPlaylistModelBuilderImpl extends AddPlaylistModelBuilder {
    private String description;
    private String imageUri;
    private List<String> items;
    private String operation;
    private String position;

    @Override
    public final AddPlaylistModel build() {
        // Each unset required field appends its name with a leading space, so an unset operation
        // gives the message "Missing required properties: operation".
        String missing = "";

        if (this.operation == null) {
            missing += " operation";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // Arguments follow the model constructor's order: operation, description, imageUri, items,
        // position. The optional fields may still be null here, and the builder hands over the
        // caller's items list as given, without copying it.
        return new AutoValue_AddPlaylistModel(this.operation, this.description, this.imageUri, this.items, this.position);
    }

    @Override
    public final AddPlaylistModelBuilder operation(String operation) {
        if (operation == null) {
            throw new NullPointerException("Null operation");
        }

        this.operation = operation;
        return this;
    }

    @Override
    public final AddPlaylistModelBuilder items(List<String> items) {
        this.items = items;
        return this;
    }

    @Override
    public final AddPlaylistModelBuilder description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public final AddPlaylistModelBuilder imageUri(String imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    @Override
    public final AddPlaylistModelBuilder position(String position) {
        this.position = position;
        return this;
    }
}
