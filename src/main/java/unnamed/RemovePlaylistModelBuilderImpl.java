/*
 * Builds an AutoValue_RemovePlaylistModel in which only operation is required. Its setter rejects
 * null, and build() fails with "Missing required properties: operation" if it was never set.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.AutoValue_RemovePlaylistModel;
import com.spotify.mobile.android.playlist.model.RemovePlaylistModel;

import java.util.List;

public final class RemovePlaylistModelBuilderImpl extends RemovePlaylistModelBuilder {
    private List<String> items;
    private String operation;

    @Override
    public final RemovePlaylistModel build() {
        String missing = "";

        if (this.operation == null) {
            missing += " operation";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // The third constructor argument has no setter here and is always null; items is also null
        // if it was never set.
        return new AutoValue_RemovePlaylistModel(this.operation, this.items, null);
    }

    @Override
    public final RemovePlaylistModelBuilder operation(String operation) {
        if (operation == null) {
            throw new NullPointerException("Null operation");
        }

        this.operation = operation;
        return this;
    }

    @Override
    public final RemovePlaylistModelBuilder items(List<String> items) {
        this.items = items;
        return this;
    }
}
