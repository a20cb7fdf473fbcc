package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * The radio station screen that a station link opens: the station's seed (its title and what kind
 * of radio it is) and the tracks the station plays, read from the core's radio while shown and
 * following its changes (a thumbed-down track leaves the list). Play starts the station; tapping a
 * track starts the station from that track.
 */
public class RadioStationFragment extends ScreenFragment {
    static final String STATION = "sp://radio/v1/station/";

    private TextView heading;
    private TextView seed;
    private TextView empty;
    private ArrayAdapter<String> adapter;
    private final List<String> trackUris = new ArrayList<String>();
    private Subscription subscription = Subscriptions.unsubscribed();

    public static RadioStationFragment newInstance(String uri, String title, Flags flags) {
        return withArguments(new RadioStationFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }

    /** The station the link names: a station URI, or the station of the seed it names. */
    public final String getStationUri() {
        return StationUris.toStationUri(FeatureFlags2.normalizeUri(getUri()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = ScreenViews.page(context, getTitle(context, getFlags()));
        heading = (TextView) root.getChildAt(0);
        seed = new TextView(context);
        seed.setText(FeatureFlags2.describe(context, LinkUri.parse(FeatureFlags2.canonicalUri(getStationUri()))));
        root.addView(seed);
        Button play = new Button(context);
        play.setText(R.string.card_content_description_play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStation();
            }
        });
        root.addView(play);
        empty = ScreenViews.addEmptyText(root);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = ScreenViews.addList(root, adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                playFrom(trackUris.get(position));
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        subscription.unsubscribe();
        String station = getStationUri();
        if (station == null) {
            showTracks(null);
            return;
        }
        subscription = ScreenViews.followJson(STATION + Uri.encode(station), "the station " + station, json -> show(json));
    }

    @Override
    public void onStop() {
        subscription.unsubscribe();
        super.onStop();
    }

    /** The station's answer (null when there is none): its title, seed and tracks. */
    void show(JsonNode json) {
        if (json == null) {
            showTracks(null);
            return;
        }
        String title = json.path("title").asText("");
        if (!title.isEmpty() && args().getString(ARG_TITLE) == null) {
            heading.setText(title);
        }
        String kind = FeatureFlags2.describe(getContext(), LinkUri.parse(json.path("seed_uri").asText(FeatureFlags2.canonicalUri(getStationUri()))));
        String subtitle = json.path("subtitle").asText("");
        seed.setText(subtitle.isEmpty() ? kind : kind + " \u2022 " + subtitle);
        showTracks(json.path("tracks"));
    }

    private void showTracks(JsonNode tracks) {
        if (adapter == null) {
            return;
        }
        trackUris.clear();
        adapter.clear();
        if (tracks != null) {
            for (JsonNode track : tracks) {
                trackUris.add(track.path("uri").asText());
                String artist = track.path("artists").path(0).path("name").asText("");
                String name = track.path("name").asText("");
                adapter.add(artist.isEmpty() ? name : name + "\n" + artist);
            }
        }
        String none = null;
        if (trackUris.isEmpty()) {
            int text = getResources().getIdentifier("collection_empty", "string", getContext().getPackageName());
            none = text != 0 ? getString(text) : "Nothing to play";
        }
        ScreenViews.showEmpty(empty, none);
    }

    /** Starts the station (the player service plays the station of the URI it is given). */
    public void playStation() {
        LegacyPlayerActions.play(getActivity(), new String[] {getStationUri()}, getViewUri(), ViewUris.SubView.NONE,
                true, true, getFeatureIdentifier(), getFeatureIdentifier(), null);
    }

    /** Starts the station from one of its tracks. */
    public void playFrom(String trackUri) {
        getActivity().startService(LegacyPlayerActions.createPlayIntent(getActivity(), getStationUri(), trackUri,
                getViewUri(), getFeatureIdentifier().getName(), false, null, -1));
    }

    /** The uris of the tracks listed, in order. */
    public List<String> getTrackUris() {
        return trackUris;
    }

    /** The rows' texts, in order. */
    public List<String> getRows() {
        return ScreenViews.texts(adapter);
    }
}
