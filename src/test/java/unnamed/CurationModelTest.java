/*
 * Unit checks for curation value types: section filtering and parceling of curation data, value
 * equality of requests, the next-item rule of preview candidates, swipe sample cards, and the
 * fields the assisted-curation logger puts on events. Two factory helpers build tracks and
 * sections with fixed filler values, so each test varies only ids and track lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.create.model.AssistedCurationData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The curation values: sections, data, requests, preview chains, swipe cards and the logger. */
@RunWith(RobolectricTestRunner.class)
public class CurationModelTest {

    private static AssistedCurationTrack track(String id) {
        // The URI is "sp:track:" plus the id, so track("a") gives "sp:track:a"; the other fields
        // are fixed.
        return AssistedCurationTrack.create("sp:track:" + id, "test", "Track " + id, "Artist", "");
    }

    private static AssistedCurationSection section(String id, AssistedCurationTrack... tracks) {
        // Only the id and tracks vary; the remaining arguments are fixed so sections differ only
        // in those two.
        return AssistedCurationSection.create("test-section", id, "Title " + id, 0, null, 0, null, null,
                Arrays.asList(tracks), true);
    }

    @Test
    public void onlySectionsWithTracksCountAsNonEmpty() {
        // Sections s1, s2 and s3 hold 0, 1 and 2 tracks, so the non-empty count is 2 and indexes
        // skip s1: index 0 is s2, index 1 is s3.
        AssistedCurationData data = AssistedCurationData.create(ImmutableList.of(track("a")),
                ImmutableList.of(section("s1"), section("s2", track("b")), section("s3", track("c"), track("d"))), "Mix", false);
        assertEquals(2, data.getNonEmptySectionCount());
        assertEquals("s2", data.getNonEmptySectionAt(0).getSectionId());
        assertEquals("s3", data.getNonEmptySectionAt(1).getSectionId());
        assertEquals(2, data.getNonEmptySectionAt(1).getTrackCount());
        assertFalse(data.isEmpty());
        assertTrue(AssistedCurationData.EMPTY.isEmpty());
        // Index 2 is past the last non-empty section; reaching the throw means no exception came
        // and fails the test.
        try {
            data.getNonEmptySectionAt(2);
            throw new AssertionError("expected IndexOutOfBoundsException");
        } catch (IndexOutOfBoundsException expected) {
            // only two non-empty sections
        }
    }

    @Test
    public void curationDataSurvivesAParcel() {
        AssistedCurationData data = AssistedCurationData.create(ImmutableList.of(track("a")),
                ImmutableList.of(section("s2", track("b"))), "Mix", true);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // The position is rewound to 0 so reading starts at the written data rather than after it.
        parcel.setDataPosition(0);
        AssistedCurationData copy = AssistedCurationData.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The copy equals the original field by field, including the suggested-name flag set to
        // true.
        assertEquals(data, copy);
        assertTrue(copy.isSuggestedName());
    }

    @Test
    public void requestsWithTheSameContentAreEqualAndExposeTheirSetsUnderEveryName() {
        // Arguments are a number, a source name, then seed, skip and excluded sets, in the order
        // the constructor call at the end of this test also uses.
        CurationRequest one = new CurationRequest(10, "Mix", ImmutableSet.of(track("a")), ImmutableSet.<AssistedCurationTrack>of(),
                ImmutableSet.of(track("x")));
        CurationRequest two = new CurationRequest(10, "Mix", ImmutableSet.of(track("a")), ImmutableSet.<AssistedCurationTrack>of(),
                ImmutableSet.of(track("x")));
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        // The same sets are readable under two names each: seed also as playlist tracks, excluded
        // also as added tracks.
        assertEquals(one.seedTracks, one.playlistTracks);
        assertEquals(one.excludedTracks, one.addedTracks);
        assertEquals("Mix", one.recsSource);
        // Differing only in the leading number, 11 against 10, is enough to make two requests
        // unequal.
        assertFalse(one.equals(new CurationRequest(11, "Mix", one.seedTracks, one.skipTracks, one.excludedTracks)));
    }

    @Test
    public void thePreviewChainPlaysTheItemAfterTheCurrentOneAndStopsAtTheEnd() {
        final List<String> items = Arrays.asList("u1", "u2", "u3");
        // The anonymous subclass supplies the list through getItems; "u1" goes to the constructor.
        PreviewCandidates candidates = new PreviewCandidates("u1") {
            @Override
            protected List<String> getItems() {
                return items;
            }
        };
        // nextAfter returns the element after the given one, giving null for the last element and
        // for a value not in the list.
        assertEquals("u2", candidates.nextAfter("u1"));
        assertEquals("u3", candidates.nextAfter("u2"));
        assertNull(candidates.nextAfter("u3"));
        assertNull(candidates.nextAfter("unknown"));
    }

    @Test
    public void swipeCardsParcelAndRecogniseTheEndMarker() {
        SwipeSampleTrack card = SwipeSampleTrack.create(Uri.parse("https://example.invalid/c.jpg"), "p1", "sp:track:abc", "Song", "A, B");
        Parcel parcel = Parcel.obtain();
        card.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SwipeSampleTrack copy = SwipeSampleTrack.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(card, copy);
        // The id is the part after "sp:track:", so "sp:track:abc" yields "abc".
        assertEquals("abc", copy.getId());
        assertTrue(SwipeSampleTrack.hasImage(copy));
        assertFalse(copy.isEndMarker());
        // A card whose URI is "sp:track:end" counts as the end marker regardless of its other
        // fields.
        assertTrue(SwipeSampleTrack.create(null, null, "sp:track:end", null, null).isEndMarker());
        // A card built with a null image reports no image.
        assertFalse(SwipeSampleTrack.hasImage(SwipeSampleTrack.create(null, null, "sp:track:x", null, null)));
    }

    @Test
    public void curationEventsGoToTheEventLogWithTheirPage() {
        // Events logged here are read back from EventLogger3's recent list, where the newest is
        // last.
        AssistedCurationLogger logger = new AssistedCurationLogger(new EventLogger3(), "assisted_curation", "sp:view");
        logger.logTrackAdded("session-1", "sp:track:a", 3);
        Event2 last = EventLogger3.recentEvents().get(EventLogger3.recentEvents().size() - 1);
        assertEquals("track-added", last.getParameter("kind"));
        assertEquals("session-1", last.getParameter("session"));
        // The numeric position 3 is stored as the string "3".
        assertEquals("3", last.getParameter("position"));
        assertEquals("assisted_curation", last.getParameter("page"));
        logger.logUserIntent("session-1", AssistedCurationLogger.UserIntent.CLOSE);
        last = EventLogger3.recentEvents().get(EventLogger3.recentEvents().size() - 1);
        // The user intent is logged under "intent" as the enum constant's name.
        assertEquals("CLOSE", last.getParameter("intent"));
    }
}
