/*
 * Shows the concerts hub as a hand-built view tree and serves as the EventsHubView its presenter
 * drives. onAttach builds the presenter and navigator unless they were set before attach.
 * onCreateView builds a location line, a change-location link, a state line and, for each
 * EventSection, a header, a row list and a footer, kept in two enum maps. The presenter is active
 * between onResume and onPause, and its loading is cancelled in onDestroy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventSection;
import com.spotify.mobile.android.spotlets.eventshub.model.SourceType;

import java.util.List;

import javax.inject.Provider;

/**
 * The concerts hub screen: the concerts near the user in three sections (near, suggested, further
 * away), each concert a row that opens its page. Unless an injector (ConcertsComponentImpl) set
 * them first, the screen builds its presenter, navigator and flags itself when attached, as that
 * component would. The presenter is active while the screen is resumed.
 */
public class EventsHubFragment extends ScreenFragment implements EventsHubView {
    /**
     * Public so an injector can set them before onAttach; a non-null presenter makes onAttach skip
     * building its own.
     */
    public EventsHubPresenter presenter;
    public EventsHubNavigator navigator;
    public Flags flags;

    private TextView stateView;
    private TextView locationView;
    private LinearLayout sectionsView;
    /**
     * Per section, the header at index 0 and the footer at index 1; filled only in onCreateView,
     * so before then the setters find nothing to change.
     */
    private final java.util.EnumMap<EventSection, TextView[]> sections = new java.util.EnumMap<EventSection, TextView[]>(EventSection.class);
    private final java.util.EnumMap<EventSection, LinearLayout> rows = new java.util.EnumMap<EventSection, LinearLayout>(EventSection.class);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injected dependencies take precedence, and a second attach keeps the existing presenter.
        if (presenter != null) {
            return;
        }
        final Context host = context;
        Provider<Context> contextProvider = new Provider<Context>() {
            @Override
            public Context get() {
                return host;
            }
        };
        // Reads the fragment's flags on each get, unlike the field below, which is copied once.
        Provider<Flags> flagsProvider = new Provider<Flags>() {
            @Override
            public Flags get() {
                return getFlags();
            }
        };
        flags = getFlags();
        // The presenter gets this fragment as its view, a concerts repository over JSON requests,
        // analytics, the stored location and a result callback built from the two providers.
        presenter = new EventsHubPresenter(this, new ArtistConcertsRepository(new JsonRequester()), new Analytics(),
                new LocationStore(context), ResultCallbackFactory.create(contextProvider, flagsProvider).get());
        navigator = new EventsHubNavigator(context, presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        Context context = inflater.getContext();
        locationView = new TextView(context);
        stateView = new TextView(context);
        sectionsView = new LinearLayout(context);
        sectionsView.setOrientation(LinearLayout.VERTICAL);
        layout.addView(locationView);
        // The place the concerts are near is chosen on the location search page.
        TextView changeLocation = new TextView(context);
        changeLocation.setText("Change location");
        changeLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the navigator, so onAttach must have run before this click.
                navigator.navigate(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "concerts:location-search");
            }
        });
        layout.addView(changeLocation);
        layout.addView(stateView);
        layout.addView(sectionsView);
        // Each section: a header, its concerts and a footer.
        for (EventSection section : EventSection.values()) {
            TextView header = new TextView(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            TextView footer = new TextView(context);
            sectionsView.addView(header);
            sectionsView.addView(list);
            sectionsView.addView(footer);
            sections.put(section, new TextView[]{header, footer});
            rows.put(section, list);
        }
        return layout;
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        String title = super.getTitle(context, flags);
        return title.isEmpty() ? "Concerts" : title;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Activated after the parent resumes and deactivated before it pauses, so the presenter is
        // active only while the screen is resumed.
        presenter.setActive(true);
    }

    @Override
    public void onPause() {
        presenter.setActive(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops loading still in flight before the parent tears the fragment down.
        presenter.cancelLoading();
        super.onDestroy();
    }

    /**
     * Ignores state changes that arrive before onCreateView has created the state line.
     */
    private void state(String text) {
        if (stateView != null) {
            stateView.setText(text);
        }
    }

    @Override
    public void showLoading() {
        state("Loading concerts");
    }

    @Override
    public void showContent() {
        state("");
    }

    @Override
    public void showError() {
        state("Concerts could not be loaded");
    }

    @Override
    public void showNoLocation() {
        state("Choose a location to see concerts near you");
    }

    @Override
    public void showNoConcerts() {
        state("No concerts near you");
    }

    @Override
    public void clearView() {
        state("");
        // Blanks every header and footer and drops every row, leaving the section layouts in place
        // for later showEvents calls.
        for (TextView[] texts : sections.values()) {
            texts[0].setText("");
            texts[1].setText("");
        }
        for (LinearLayout list : rows.values()) {
            list.removeAllViews();
        }
    }

    @Override
    public void showLocation(String location) {
        if (locationView != null) {
            locationView.setText(location);
        }
    }

    @Override
    public void showHeaderImage(String uri) {
    }

    @Override
    public void showEvents(List<EventResult> events, final EventSection section) {
        LinearLayout list = rows.get(section);
        // A section without a layout, as before onCreateView, is ignored.
        if (list == null) {
            return;
        }
        list.removeAllViews();
        // Positions count across all events of the section from zero: two events with two and one
        // concerts give rows 0, 1 and 2.
        long position = 0;
        for (EventResult event : events) {
            for (final ConcertResult result : event.getConcerts()) {
                TextView row = new TextView(list.getContext());
                row.setText(result.getConcert().getTitle() + " · " + result.getConcert().getVenue());
                // Copied into a final so each listener reports its own row's position rather than
                // the counter's last value.
                final long rowPosition = position++;
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The section is mapped to the SourceType constant of the same name.
                        presenter.onResultClicked(result, rowPosition, SourceType.valueOf(section.name()));
                    }
                });
                list.addView(row);
            }
        }
    }

    @Override
    public void showSectionHeader(EventSection section, String location) {
        // The TOP section's header names the location as near; every other section reads as
        // further from it.
        setText(section, 0, section == EventSection.TOP ? "Concerts near " + location : "Further from " + location);
    }

    @Override
    public void showSectionFooter(EventSection section) {
        setText(section, 1, "Suggested for you");
    }

    /**
     * which is 0 for the header and 1 for the footer; sections without views are skipped.
     */
    private void setText(EventSection section, int which, String text) {
        TextView[] texts = sections.get(section);
        if (texts != null) {
            texts[which].setText(text);
        }
    }
}
