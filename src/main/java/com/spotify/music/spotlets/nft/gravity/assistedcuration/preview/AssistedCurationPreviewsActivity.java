/*
 * A preview screen for curation. `createIntent` packs the liked and recommended URIs, the tapped
 * track and the mix URI into extras. onCreate merges the two URI lists into one checkable list,
 * with the liked tracks first and checked, and loads track details asynchronously to fill in the
 * row texts and the title. finishWithResult compares each row's checked state with its starting
 * state, logs each change, and sends back the added, removed and kept URIs. Callers read the
 * result with the static getters, which return an empty list when an extra is missing.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import unnamed.AssistedCurationTrackLoader;
import unnamed.ErrorActions;
import unnamed.HostActivity;
import unnamed.PreviewPlayer;

/**
 * Lets the user go through a mix's tracks (each row shows the track's name and artist), under the
 * name of the track tapped to open it: the liked (already added) ones are shown checked, the
 * recommended ones unchecked. Done returns the recommended tracks checked (added) and the liked
 * ones unchecked (removed); back cancels.
 */
public class AssistedCurationPreviewsActivity extends HostActivity {

    /**
     * Input extras written by createIntent and read in onCreate. The flags are put as a
     * Parcelable.
     */
    public static final String EXTRA_FLAGS = "flags";
    public static final String EXTRA_LIKED = "liked-track-uris";
    public static final String EXTRA_RECOMMENDED = "recommended-track-uris";
    public static final String EXTRA_TRACK_URI = "track-uri";
    public static final String EXTRA_MIX_URI = "mix-uri";
    /**
     * Result extras written by finishWithResult and read by the static getters below.
     */
    public static final String RESULT_ADDED = "added-track-uris";
    public static final String RESULT_REMOVED = "removed-track-uris";
    public static final String RESULT_REORDERED = "reordered-track-uris";

    /**
     * May already be set by the injection step in onCreate. Otherwise onCreate builds one tagged
     * with this screen's name and the mix URI.
     */
    public AssistedCurationLogger logger;
    public PreviewPlayer previewPlayer;
    ListView list;
    Button doneButton;
    /**
     * Row order for the list. Positions 0 to likedCount-1 hold the liked URIs and later positions
     * hold the recommended ones, so a row's position alone tells which group it came from.
     */
    final List<String> uris = new ArrayList<>();
    /**
     * Track details keyed by URI. They are filled when the loader delivers, and until then rows
     * show empty text.
     */
    final Map<String, AssistedCurationTrack> tracks = new HashMap<>();
    /**
     * The number of liked URIs at the head of uris. It is the boundary finishWithResult uses to
     * tell removals from additions.
     */
    int likedCount;

    public static Intent createIntent(Context context, Flags flags, ArrayList<String> likedTrackUris,
            ArrayList<String> recommendedTrackUris, String trackUri, String mixUri) {
        return new Intent(context, AssistedCurationPreviewsActivity.class)
                .putExtra(EXTRA_FLAGS, (Parcelable) flags)
                .putStringArrayListExtra(EXTRA_LIKED, likedTrackUris)
                .putStringArrayListExtra(EXTRA_RECOMMENDED, recommendedTrackUris)
                .putExtra(EXTRA_TRACK_URI, trackUri)
                .putExtra(EXTRA_MIX_URI, mixUri);
    }

    /**
     * Never returns null: a null intent or a missing extra gives an empty list.
     */
    public static List<String> getAddedTrackUris(Intent result) {
        return strings(result, RESULT_ADDED);
    }

    public static List<String> getRemovedTrackUris(Intent result) {
        return strings(result, RESULT_REMOVED);
    }

    /**
     * Returns the same values as getRemovedTrackUris.
     */
    public static List<String> getRemovedTracks(Intent result) {
        return getRemovedTrackUris(result);
    }

    /** The tracks taken out of the mix on this screen. */
    public static List<String> getRemovedUris(Intent result) {
        return getRemovedTrackUris(result);
    }

    /** The tracks put (back) into the mix on this screen. */
    public static List<String> getRestoredUris(Intent result) {
        return getAddedTrackUris(result);
    }

    /** The tracks kept, liked ones first, in the order shown. */
    public static List<String> getReorderedTracks(Intent result) {
        // Holds every row checked at Done, in list order. Liked tracks come first because they
        // lead the list.
        return strings(result, RESULT_REORDERED);
    }

    private static List<String> strings(Intent result, String key) {
        // Covers both a null result intent, as when the screen is left without Done, and an intent
        // that lacks the key.
        List<String> values = result == null ? null : result.getStringArrayListExtra(key);
        return values == null ? new ArrayList<String>() : values;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before the rest of
        // setup uses them.
        unnamed.AssistedCurationActivityInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (logger == null) {
            logger = new AssistedCurationLogger(null, "assisted_curation_previews", getIntent().getStringExtra(EXTRA_MIX_URI));
        }
        // Both lists come through strings, so missing extras give empty lists instead of null.
        List<String> liked = strings(getIntent(), EXTRA_LIKED);
        List<String> recommended = strings(getIntent(), EXTRA_RECOMMENDED);
        uris.addAll(liked);
        // Counted before the recommended URIs are merged, so likedCount covers only the liked
        // prefix. Repeats inside the liked list itself are kept and counted.
        likedCount = liked.size();
        for (String uri : recommended) {
            // A recommended URI that is already in the list is skipped. For example, liked [a, b]
            // and recommended [b, c] give uris [a, b, c] with likedCount 2, so b stays a liked row
            // and only c starts unchecked.
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView title = new TextView(this);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // The adapter is backed by uris itself. getView replaces the default text with the loaded
        // track's name and subtitle joined by a bullet, or with empty text while the track is not
        // loaded yet.
        final ArrayAdapter<String> rows = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, uris) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                AssistedCurationTrack track = tracks.get(getItem(position));
                row.setText(track == null ? "" : track.getName() + " \u2022 " + track.getSubtitle());
                return row;
            }
        };
        list.setAdapter(rows);
        // All URIs are loaded in one request, and results are delivered on the main thread so the
        // callback can touch the views. On failure the error is only debug-logged, and the rows
        // and title stay empty.
        new AssistedCurationTrackLoader(this, new ManagedResolver(this, this)).loadTracks(uris, "previews")
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<AssistedCurationTrack>>() {
                    @Override
                    public void call(List<AssistedCurationTrack> loaded) {
                        for (AssistedCurationTrack track : loaded) {
                            // Loaded tracks are keyed by their uri, so a row finds its track only
                            // when the loader returns the same URI string that is in uris.
                            tracks.put(track.getUri(), track);
                        }
                        // The title shows the name of the track whose URI came in the track-uri
                        // extra. If that track is missing from the loaded ones, the title is
                        // cleared.
                        AssistedCurationTrack tapped = tracks.get(getIntent().getStringExtra(EXTRA_TRACK_URI));
                        title.setText(tapped == null ? null : tapped.getName());
                        // Redraws the rows so they pick up the newly loaded names.
                        rows.notifyDataSetChanged();
                    }
                }, ErrorActions.debugLogAction("Failed to load the previewed tracks"));
        // The liked prefix starts checked and the recommended rows start unchecked.
        // finishWithResult measures changes against this starting state.
        for (int i = 0; i < likedCount; i++) {
            list.setItemChecked(i, true);
        }
        doneButton = new Button(this);
        doneButton.setText(android.R.string.ok);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithResult();
            }
        });
        layout.addView(title);
        // A height of 0 with weight 1 makes the list take all the space left between the title and
        // the Done button.
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(doneButton);
        setContentView(layout);
    }

    /**
     * Compares each row's checked state with its starting state and ends the screen with
     * RESULT_OK.
     */
    void finishWithResult() {
        ArrayList<String> added = new ArrayList<>();
        ArrayList<String> removed = new ArrayList<>();
        ArrayList<String> kept = new ArrayList<>();
        // The positions array from the list. Rows that were never toggled read as false.
        SparseBooleanArray checked = list.getCheckedItemPositions();
        String mixUri = getIntent().getStringExtra(EXTRA_MIX_URI);
        for (int i = 0; i < uris.size(); i++) {
            boolean on = checked.get(i);
            // A liked row that is now unchecked is a removal, and a recommended row that is now
            // checked is an addition, logged with its list position. For uris [a, b, c] with
            // likedCount 2, unchecking b and checking c gives removed [b], added [c] at position
            // 2, and kept [a, c].
            if (i < likedCount && !on) {
                removed.add(uris.get(i));
                logger.logTrackRemoved(mixUri, uris.get(i));
            } else if (i >= likedCount && on) {
                added.add(uris.get(i));
                logger.logTrackAdded(mixUri, uris.get(i), i);
            }
            // Kept collects every checked row, whether liked or recommended, in list order.
            if (on) {
                kept.add(uris.get(i));
            }
        }
        // All three lists are always present in the result, even when they are empty.
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(RESULT_ADDED, added)
                .putStringArrayListExtra(RESULT_REMOVED, removed).putStringArrayListExtra(RESULT_REORDERED, kept));
        finish();
    }
}
