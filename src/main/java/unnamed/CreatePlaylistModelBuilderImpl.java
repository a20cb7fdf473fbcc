/*
 * Gathers the fields of a create-playlist request and builds an AutoValue_CreatePlaylistModel.
 * Operation, playlist and name are required: their setters throw NullPointerException on null, and
 * build() throws IllegalStateException naming every required field still unset.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.AutoValue_CreatePlaylistModel;
import com.spotify.mobile.android.playlist.model.CreatePlaylistModel;

import java.util.List;

public final class CreatePlaylistModelBuilderImpl extends CreatePlaylistModelBuilder {
    private String description;
    private String imageUri;
    private List<String> items;
    private String name;
    private String operation;
    private Boolean playlist;

    @Override
    public final CreatePlaylistModel build() {
        // Missing names are appended in the order operation, playlist, name, so a builder with
        // only operation set fails with "Missing required properties: playlist name".
        String missing = "";

        if (this.operation == null) {
            missing += " operation";
        }

        if (this.playlist == null) {
            missing += " playlist";
        }

        if (this.name == null) {
            missing += " name";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // The seventh constructor argument is always null because this builder has no setter for
        // it. Description, imageUri and items pass through as they were set, or as null.
        return new AutoValue_CreatePlaylistModel(this.operation, this.playlist, this.name, this.description, this.imageUri, this.items, null);
    }

    @Override
    public final CreatePlaylistModelBuilder playlist(Boolean playlist) {
        // The boxed Boolean lets this check tell an unset value apart from false; Boolean.FALSE is
        // accepted just like TRUE.
        if (playlist == null) {
            throw new NullPointerException("Null playlist");
        }

        this.playlist = playlist;
        return this;
    }

    @Override
    public final CreatePlaylistModelBuilder operation(String operation) {
        if (operation == null) {
            throw new NullPointerException("Null operation");
        }

        this.operation = operation;
        return this;
    }

    @Override
    public final CreatePlaylistModelBuilder items(List<String> items) {
        this.items = items;
        return this;
    }

    @Override
    public final CreatePlaylistModelBuilder name(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }

        this.name = name;
        return this;
    }

    @Override
    public final CreatePlaylistModelBuilder description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public final CreatePlaylistModelBuilder imageUri(String imageUri) {
        this.imageUri = imageUri;
        return this;
    }
}
