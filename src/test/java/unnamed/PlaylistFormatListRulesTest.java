/*
 * Robolectric tests of the pieces behind format-list playlist pages, each built directly rather
 * than through a page. Sort preferences are kept per list key in a store obtained for the
 * application context, so a new SortPreferences sees writes made through an earlier one.
 * Explicit-content state is observed through Navigator2's holders. Playability is checked through
 * PlayabilityMapper and its effect on a row's image alpha, and row binding through a view holder
 * rebound from a track to a show. The HeaderAdapter test stacks four sections, hides and shows
 * them by their numbers, and the filter bar test drives its text field and sort button directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackArtistMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackMetadata;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackPlayState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeMetadata;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodePlayState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeShowMetadata;
import com.spotify.mobile.android.ui.view.FilterHeaderView;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The rules the format-list playlist pages (charts, weekly mixes, shows) rest on: the remembered
 * sort order of a list, the explicit-content filter state, a row's playability, the sectioned list
 * of the page and its inline filter bar.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistFormatListRulesTest {

    /**
     * Every preference store in these tests is opened for this application context, so the tests
     * share the same stores.
     */
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a new SortPreferences on each call; the first test's last check relies on this to
     * show the stored order outlives one instance.
     */
    private static SortPreferences sortPreferences() {
        return new SortPreferences(new PreferencesProvider2().forContext(context()));
    }

    @Test
    public void sortPreferencesRememberTheOrderAndDirectionPerList() {
        SortOption byName = new SortOption("name", 0, true);
        SortOption byDate = new SortOption("addTime", 0, true);
        List<SortOption> options = Arrays.asList(byName, byDate);
        SortPreferences preferences = sortPreferences();

        // The stored value is that of an addTime option with reversed set. resolve then returns a
        // reversed addTime option, although the offered byDate instance is not reversed.
        preferences.put("list-a", new SortOption("addTime", 0, true).setReversed(true).toPreferenceValue());

        // resolve takes the list key, the default option and the offered options, and returns the
        // stored choice when it is among those offered.
        SortOption stored = preferences.resolve("list-a", byName, options);
        assertEquals("addTime", stored.key);
        assertTrue(stored.isReversed());
        // Another list keeps its default; the store is shared by every list.
        assertSame(byName, preferences.resolve("list-b", byName, options));
        // A separate SortPreferences instance still reads addTime for list-a, so the choice lives
        // in the store and not in the object.
        assertEquals("addTime", sortPreferences().resolve("list-a", byName, options).key);
    }

    @Test
    public void sortPreferencesFallBackWhenTheStoredOrderIsNotOffered() {
        SortOption byName = new SortOption("name", 0, true);
        SortPreferences preferences = sortPreferences();
        // The raw value "duration REVERSE" names an order that is not offered, so resolve returns
        // the default instance itself.
        preferences.put("list-c", "duration REVERSE");

        assertSame(byName, preferences.resolve("list-c", byName, Arrays.asList(byName)));
    }

    @Test
    public void sortPreferencesDoNotReverseAnOrderThatCannotBeReversed() {
        // The option is built with false as its third argument, and resolve drops the stored
        // REVERSE for it: it returns key position, not reversed.
        SortOption fixed = new SortOption("position", 0, false);
        SortPreferences preferences = sortPreferences();
        preferences.put("list-d", "position REVERSE");

        SortOption stored = preferences.resolve("list-d", new SortOption("name"), Arrays.asList(fixed));
        assertEquals("position", stored.key);
        assertFalse(stored.isReversed());
    }

    @Test
    public void explicitContentIsFilteredWhileTheUserDoesNotAllowIt() {
        ExplicitContentPreferences preferences = new ExplicitContentPreferences(new PreferencesProvider2().forContext(context()));
        Navigator2 navigator = new Navigator2(null, preferences);
        final List<Boolean> filtering = new ArrayList<>();
        // The subscriber records every emission, including the value already present when it
        // subscribes.
        navigator.filterState.observe().subscribe(new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean value) {
                filtering.add(value);
            }
        });

        preferences.setAllowed(false);
        preferences.setAllowed(true);

        // Filtering is the inverse of the allowed setting. The first false is the value present at
        // subscription, setAllowed(false) then yields true, and setAllowed(true) yields false
        // again.
        assertEquals(Arrays.asList(false, true, false), filtering);
        assertEquals(Boolean.FALSE, navigator.explicitSettings.observeSettings().toBlocking().first());
    }

    @Test
    public void explicitContextsOfTheLatestItemsReplaceTheEarlierOnes() {
        Navigator2 navigator = new Navigator2(null, new ExplicitContentPreferences(new PreferencesProvider2().forContext(context())));
        final List<Boolean> explicit = new ArrayList<>();
        navigator.contextItems.observe().subscribe(new rx.functions.Action1<ExplicitFilterableContext>() {
            @Override
            public void call(ExplicitFilterableContext context) {
                explicit.add(context.explicit());
            }
        });

        // Each update swaps in a new source of contexts, so the subscriber hears true and then
        // false, in that order.
        navigator.contextItems.update(Observable.<ExplicitFilterableContext>just(
                new ExplicitFilterableContextImpl(ExplicitFilterableContext.Type.PLAYLIST, true)));
        navigator.contextItems.update(Observable.<ExplicitFilterableContext>just(
                new ExplicitFilterableContextImpl(ExplicitFilterableContext.Type.PLAYLIST, false)));

        assertEquals(Arrays.asList(true, false), explicit);
    }

    @Test
    public void playabilityFollowsTheItemAndTheConnection() {
        // In these four cases, a true first flag gives PLAYABLE; when it is false, the other two
        // flags decide between EXPLICIT_RESTRICTED, OFFLINE and UNAVAILABLE.
        assertEquals(Playability.PLAYABLE, PlayabilityMapper.map(true, false, true));
        assertEquals(Playability.EXPLICIT_RESTRICTED, PlayabilityMapper.map(false, true, true));
        assertEquals(Playability.OFFLINE, PlayabilityMapper.map(false, false, false));
        assertEquals(Playability.UNAVAILABLE, PlayabilityMapper.map(false, true, false));
    }

    @Test
    public void anUnplayableRowLooksDisabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlueRowView row = RowViewFactory.createRow(activity, new FrameLayout(activity), true);

        // An unplayable result dims the row's image below full alpha, and a playable one
        // afterwards puts it back to exactly 1.
        row.setPlayability(PlayabilityMapper.map(false, true, false));
        assertTrue(row.getImageView().getAlpha() < 1f);
        row.setPlayability(PlayabilityMapper.map(true, true, false));
        assertEquals(1f, row.getImageView().getAlpha(), 0.001f);
    }

    /**
     * Only the link, name, show publisher and play state are set; the publisher is what the rebind
     * test later expects as the row's subtitle.
     */
    private static ShowEntity episode(String name, boolean playable, boolean played) {
        ProtoEpisodeMetadata metadata = new ProtoEpisodeMetadata();
        metadata.link = "spotify:episode:" + name;
        metadata.name = name;
        metadata.show = new ProtoEpisodeShowMetadata();
        metadata.show.publisher = "Garage Radio Collective";
        return ModelMapper.createEpisode(metadata, null, new ProtoEpisodePlayState.Builder().is_playable(playable).is_played(played).build(), null, null);
    }

    @Test
    public void anEpisodeIsPlayableByItsPlayStateWhetherOrNotItWasPlayed() {
        // Most collaborators are null or Flags.EMPTY. For an episode entry, isPlayable follows the
        // play state's playable flag, so an unplayed playable episode is true and a played
        // unplayable one is false.
        PlaylistItemPlayer player = new PlaylistItemPlayer(null, Flags.EMPTY, false, null, null, null, "spotify:user:u:playlist:p", null);
        assertTrue(player.isPlayable(new PlaylistEntry(episode("new", true, false), null, Collections.emptyMap(), null)));
        assertFalse(player.isPlayable(new PlaylistEntry(episode("gone", false, true), null, Collections.emptyMap(), null)));
    }

    @Test
    public void aTrackRowReboundToAShowShowsTheShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlaylistItemViewHolder2<PlaylistItemRow> holder = new PlaylistItemViewHolder2<>(PlaylistItemRow.class,
                RowViewFactory.createRow(activity, new FrameLayout(activity), true), ViewUri.create(ViewUri.SCHEME + "playlist:p"));
        ProtoTrackMetadata metadata = new ProtoTrackMetadata();
        metadata.link = "spotify:track:t";
        metadata.name = "Harbour Lights";
        ProtoTrackArtistMetadata artist = new ProtoTrackArtistMetadata();
        artist.name = "Marrow Lane";
        ProtoTrackPlayState playState = new ProtoTrackPlayState();
        playState.is_playable = true;
        // The first bind, at position 0, gives the holder a playable track's content, so the
        // second bind must replace it with the show's.
        holder.bind(new PlaylistEntry(null, new TrackItem(metadata, null, Arrays.asList(CollectionItemFactory.createArtist(artist)), null, playState, 0, null),
                Collections.emptyMap(), null), 0, true, null, null, Flags.EMPTY, true);

        final ShowEntity show = episode("The Workbench Hour", false, false);
        // This anonymous item of type SHOW takes its title, subtitle and target URI from the
        // episode.
        holder.bind(new PlaylistItem() {
            public Type getType() { return Type.SHOW; }
            public Track2 getTrack() { return null; }
            public ShowEntity getEpisode() { return show; }
            public Map<String, String> getFormatAttributes() { return Collections.emptyMap(); }
            public boolean isHeader() { return false; }
            public String getHeader() { return null; }
            public String getImageUri() { return null; }
            public String getImageUri(Covers.Size size) { return null; }
            public String getSubtitle(Flags flags, Context context) { return show.getSubtitle(flags, context); }
            public String getTargetUri(Flags flags) { return show.getUri(); }
            public String getTitle(Context context) { return show.getName(); }
        }, 1, false, null, null, Flags.EMPTY, true);
        // The holder's viewHolder is the row it was built with, so its views show what the last
        // bind set.
        GlueRowView row = (GlueRowView) holder.viewHolder;
        assertEquals("The Workbench Hour", row.getTitleView().getText().toString());
        assertEquals("Garage Radio Collective", row.getSubtitleView().getText().toString());
        // The episode was built unplayable, so after the rebind the title is not activated and the
        // image is dimmed.
        assertFalse(row.getTitleView().isActivated());
        assertTrue(row.getImageView().getAlpha() < 1f);
    }

    /** A list of n plain rows. */
    private static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The list is package-visible and mutable, so a test can append a row and then notify the
         * adapter.
         */
        final List<String> items = new ArrayList<>();

        Rows(String... items) {
            this.items.addAll(Arrays.asList(items));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder wraps a new TextView. The empty anonymous subclass is needed because
            // RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Test
    public void thePageListShowsItsSectionsInOrderAndLeavesHiddenOnesOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HeaderAdapter adapter = new HeaderAdapter();
        View spinner = new View(activity);
        View footer = new View(activity);
        View header = new View(activity);
        Rows items = new Rows("one", "two", "three");
        // The second number both orders the sections, lowest first, and identifies them for
        // setSectionsVisible. So the header (MIN_VALUE) sits at position 0, the rows (0) at 1 to
        // 3, the spinner (1) at 4 and the footer (2) at 5, six in all.
        adapter.addAdapter(new SingleViewAdapter(spinner, true), 1);
        adapter.addAdapter(items, 0);
        adapter.addAdapter(new SingleViewAdapter(footer), 2);
        adapter.addAdapter(new SingleViewAdapter(header), Integer.MIN_VALUE);

        assertEquals(6, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(activity);
        // A single-view section hands back its own view instance from onCreateViewHolder rather
        // than inflating a new one.
        assertSame(header, adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)).itemView);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        // Adapter position 2 maps to the second row of the inner adapter, because the header
        // occupies position 0.
        adapter.onBindViewHolder(row, 2);
        assertEquals("two", ((TextView) row.itemView).getText().toString());
        assertSame(spinner, adapter.onCreateViewHolder(parent, adapter.getItemViewType(4)).itemView);
        assertSame(footer, adapter.onCreateViewHolder(parent, adapter.getItemViewType(5)).itemView);

        // Hiding sections 1 and 2 removes the spinner and footer, leaving the header plus three
        // rows: 4.
        adapter.setSectionsVisible(false, new int[] {1, 2});
        assertEquals(4, adapter.getItemCount());
        items.items.add("four");
        items.notifyDataSetChanged();
        // After notify, the count follows the inner adapter's growth: header plus four rows, 5.
        assertEquals(5, adapter.getItemCount());
        // Showing only section 2 brings the footer back at position 5, after the header and four
        // rows, while the spinner stays hidden.
        adapter.setSectionsVisible(true, new int[] {2});
        assertSame(footer, adapter.onCreateViewHolder(parent, adapter.getItemViewType(5)).itemView);
        assertNotSame(adapter.getItemViewType(1), adapter.getItemViewType(5));
    }

    @Test
    public void theFilterBarReportsTextClearingAndSortChoices() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        SortOption byName = new SortOption("name");
        SortOption byArtist = new SortOption("artist");
        // The bar starts with empty filter text, the two options, and byName selected.
        FilterHeaderView bar = FilterHeaderView.create(LayoutInflater.from(activity), "", Arrays.asList(byName, byArtist), byName,
                new FilterHeaderListener() {
                    @Override
                    public void onSortOptionSelected(SortOption sortOption) {
                        events.add("sort " + sortOption.key);
                    }

                    @Override
                    public void onFilterTextChanged(String filter) {
                        events.add("filter " + filter);
                    }

                    @Override
                    public void onFilterToggled(boolean active) {
                    }

                    @Override
                    public void onFilterCleared() {
                        events.add("cleared");
                    }
                });

        // The bar's first child is the text field and its second is the sort button.
        EditText field = (EditText) bar.getChildAt(0);
        field.setText("rain");
        // Setting the text back to empty reports onFilterCleared rather than a filter event with
        // empty text.
        field.setText("");
        bar.getChildAt(1).performClick();
        // Each click moves to the next offered option, wrapping around: the first selects artist,
        // the second returns to name.
        bar.getChildAt(1).performClick();

        // onFilterToggled records nothing, so it never appears in the event list.
        assertEquals(Arrays.asList("filter rain", "cleared", "sort artist", "sort name"), events);
        assertEquals("name", bar.getSortOption().key);
    }
}
