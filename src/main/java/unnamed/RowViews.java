package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Glue list rows: text rows, track rows and card rows (see {@link GlueRowView}), and the setup every
 * row view gets (press state and focus).
 */
public final class RowViews {
    private RowViews() {
    }

    public static ViewHolders.Factory instance() {
        return ViewHolders.get();
    }

    /** Prepares a row's view: it shows its pressed state and can be focused by keyboard or d-pad. */
    public static void prepare(View view) {
        view.setClickable(true);
        view.setFocusable(true);
    }

    /** A text row with up to maxLines lines of title. */
    public static TextRowHolder createTextRow(Context context, ViewGroup parent, int maxLines) {
        GlueRowView row = new GlueRowView(context, parent, GlueRowView.Style.ROW);
        row.setMaxLines(maxLines);
        prepare(row.getView());
        return row;
    }

    /** A track row; a disabled one looks dimmed. */
    public static TrackRowHolder createTrackRow(Context context, ViewGroup parent, boolean disabled) {
        GlueRowView row = new GlueRowView(context, parent, GlueRowView.Style.ROW);
        row.setAppearsDisabled(disabled);
        prepare(row.getView());
        return row;
    }

    /** A card-like row with an image; the full layout shows the subtitle too. */
    public static ArtistCardHolder createRow(Context context, ViewGroup parent, boolean fullLayout) {
        GlueRowView row = new GlueRowView(context, parent, GlueRowView.Style.ROW);
        row.getImageView();
        prepare(row.getView());
        return row;
    }
}
