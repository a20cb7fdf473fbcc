/*
 * Checks the collection's cursor-backed rows under Robolectric using in-memory MatrixCursors. Two
 * tests render a row through an adapter, EntityCursorAdapter for a track and
 * CollectionCursorAdapter for a collection card, and compare the texts gathered by texts(). The
 * other two read cursor rows straight into TrackCursorItem and CursorItem and check the parsed
 * fields, the fallback texts, and when an item counts as enabled, unavailable or restricted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.MatrixCursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The collection's cursor lists: a track row read from a track list cursor and shown with its
 * artist and album (or the texts for empty ones), and a playlist or collection card with its counts;
 * the rules of reading the rows (missing columns, fallback names, disabled rows).
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionLocalCursorTest {

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        collect(view, out);
        return out;
    }

    /**
     * Walks the view tree depth first in child order and adds each TextView's text; views that are
     * neither TextViews nor groups add nothing.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Options with fixed answers for showing the prefix and the details line.
     */
    private static RowDisplayOptions options(final boolean prefix, final boolean details) {
        return new RowDisplayOptions() {
            @Override
            public boolean showDetails() {
                return details;
            }

            @Override
            public boolean showPrefix() {
                return prefix;
            }
        };
    }

    @Test
    public void aTrackListShowsEachTrackWithItsArtistAndAlbum() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The row below must supply its twelve values in the order of PROJECTION's columns.
        MatrixCursor cursor = new MatrixCursor(TrackCursorItem.PROJECTION);
        String track = ViewUri.SCHEME + "track:one";
        cursor.addRow(new Object[] {1, "row-1", "First song", track, "Some artist", "", "someone", 0, 1, 0, 0, 0});
        EntityCursorAdapter adapter = new EntityCursorAdapter(activity, options(true, true), null, Flags.EMPTY,
                ViewUri.create(ViewUri.SCHEME + "collection:tracks"));
        adapter.changeCursor(cursor);

        // A null convertView makes the adapter create a new row. The FrameLayout serves only as
        // the parent to inflate against.
        View row = adapter.getView(0, null, new FrameLayout(activity));
        List<String> shown = texts(row);
        assertTrue(shown.toString(), shown.contains("First song"));
        // prefix • artist • album; the empty album shows the list's text for it.
        String subtitle = "someone \u2022 Some artist \u2022 " + activity.getString(2131363221);
        assertTrue(shown.toString(), shown.contains(subtitle));
        // The rendered row carries its parsed item as its tag.
        TrackCursorItem item = (TrackCursorItem) row.getTag();
        assertEquals(track, item.uri);
        assertTrue(row.isEnabled());
    }

    @Test
    public void trackRowsReadTheirStatesAndFallBackForEmptyTexts() {
        MatrixCursor cursor = new MatrixCursor(TrackCursorItem.PROJECTION);
        // Title and artist are null, so they must fall back to the texts passed to load, while the
        // album "Album" is kept as details. The remaining values are read as active, not playable,
        // offline state 2, explicit and restricted.
        cursor.addRow(new Object[] {2, "row-2", null, "u", null, "Album", null, 1, 0, 2, 1, 1});
        cursor.moveToFirst();
        TrackCursorItem item = new TrackCursorItem();
        item.load(cursor, "untitled", "no artist", "no album");
        assertEquals("untitled", item.title);
        assertEquals("no artist", item.description);
        assertEquals("Album", item.details);
        assertNull(item.prefix);
        assertTrue(item.active);
        assertFalse(item.playable);
        assertEquals(2, item.offlineState);
        assertTrue(item.explicit);
        assertTrue(item.restricted);

        // A cursor without the state columns: a playable, inactive track that is not offline.
        MatrixCursor plain = new MatrixCursor(new String[] {"row_id", "name", "uri"});
        plain.addRow(new Object[] {"r", "Name", "u2"});
        plain.moveToFirst();
        TrackCursorItem other = new TrackCursorItem();
        other.populate(plain, "untitled", "no artist", "no album");
        assertEquals("Name", other.title);
        assertTrue(other.playable);
        assertFalse(other.active);
        assertEquals(OfflineStateBinder.STATE_NONE, other.offlineState);
    }

    @Test
    public void aCollectionCardShowsItsTrackAndEpisodeCounts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", CursorItem.COLUMN_URI, CursorItem.COLUMN_NAME,
                CursorItem.COLUMN_IS_COLLECTION, CursorItem.COLUMN_TRACK_COUNT, CursorItem.COLUMN_EPISODE_COUNT,
                CursorItem.COLUMN_ARTIST_NAME, CursorItem.COLUMN_IS_LOCAL});
        // A collection card with 12 tracks and 3 episodes, an empty artist name, and marked as
        // local.
        cursor.addRow(new Object[] {1, ViewUri.SCHEME + "collection", "Liked", 1, 12, 3, "", 1});
        CollectionCursorAdapter adapter = new CollectionCursorAdapter(activity);
        adapter.changeCursor(cursor);

        View card = adapter.getView(0, null, new FrameLayout(activity));
        List<String> shown = texts(card);
        assertTrue(shown.toString(), shown.contains("Liked"));
        // The expected text joins the two quantity strings with ", ", each formatted with its
        // count: 12 for the first resource and 3 for the second.
        String counts = activity.getResources().getQuantityString(2131427358, 12, 12) + ", "
                + activity.getResources().getQuantityString(2131427357, 3, 3);
        assertTrue(shown.toString(), shown.contains(counts));
        assertTrue(card.isEnabled());
    }

    @Test
    public void listRowsUseTheFallbackNameAndAreDisabledWhenUnavailableOrRestricted() {
        MatrixCursor cursor = new MatrixCursor(new String[] {CursorItem.COLUMN_URI, CursorItem.COLUMN_NAME,
                CursorItem.COLUMN_AVAILABLE, CursorItem.COLUMN_RESTRICTED, CursorItem.COLUMN_ARTIST_NAME});
        // Three rows. The empty name must fall back to "Unknown". Availability 0 marks the second
        // row unavailable and disabled, and restricted 1 disables the third even though it is
        // available.
        cursor.addRow(new Object[] {"a", "", 1, 0, "Band"});
        cursor.addRow(new Object[] {"b", "Gone", 0, 0, null});
        cursor.addRow(new Object[] {"c", "Kept out", 1, 1, null});
        cursor.moveToFirst();
        CursorItem first = CursorItem.fromCursor(cursor, "Unknown");
        assertEquals("Unknown", first.name);
        assertEquals("Band", first.getArtistName());
        assertTrue(first.enabled);
        assertFalse(first.isUnavailable());

        cursor.moveToNext();
        // update reuses the same item for the next row, replacing its name and its availability.
        first.update(cursor, "Unknown");
        assertEquals("Gone", first.name);
        assertTrue(first.isUnavailable());
        assertFalse(first.enabled);

        cursor.moveToNext();
        CursorItem third = CursorItem.fromCursor(cursor, "Unknown");
        assertTrue(third.restricted);
        assertFalse(third.enabled);
        // downloaded reads as -1 because this cursor has no column for it.
        assertEquals(-1, third.downloaded);
    }
}
