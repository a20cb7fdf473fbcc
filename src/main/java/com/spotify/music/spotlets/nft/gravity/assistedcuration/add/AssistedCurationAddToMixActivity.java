/*
 * Builds its view in code: a status line, a "New mix" button and a list of the user's mixes.
 * onCreate first injects the fields through the subcomponent and fills in a logger and a MixLoader
 * if injection left them null. It then starts two loads whose results arrive on the main thread:
 * the track's name for the status line and the first batch of user playlists for the list. A
 * tapped row calls addToMix, which saves through MixLoader and finishes with the result. The
 * button calls addToNewMix, which hands over to the mix builder.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.music.libs.viewuri.ViewUris;

import unnamed.AddToMixSubcomponentImpl;
import unnamed.AssistedCurationTrackLoader;
import unnamed.CosmosModule;
import unnamed.ErrorActions;
import unnamed.HostActivity;
import unnamed.LoggerParams;
import unnamed.MusicApplication;
import unnamed.Playlist2;
import unnamed.ServiceLocator;
import unnamed.UserPlaylistsLoader;

/**
 * Adds one track (its name is shown) to a mix: a mix of the user's picked from the list gets the
 * track, and the result (RESULT_OK) carries the mix's URI; "New mix" opens the mix builder seeded
 * with the track. A failed save shows the error and keeps the screen.
 */
public class AssistedCurationAddToMixActivity extends HostActivity {

    /**
     * These keys are shared by createIntent, onCreate and the result intent; callers read the
     * saved mix's URI under RESULT_MIX_URI.
     */
    public static final String EXTRA_TRACK_URI = "track-uri";
    public static final String EXTRA_FLAGS = "flags";
    public static final String RESULT_MIX_URI = "mix-uri";

    public Object serviceHelper;
    public AssistedCurationLogger logger;
    public UserPlaylistsLoader userPlaylistsLoader;
    public MixLoader mixLoader;
    TextView status;
    ListView mixList;
    /**
     * Kept index-for-index with the adapter's names, since both are appended in the same callback;
     * a row's position picks its mix here.
     */
    final List<Playlist2> mixes = new ArrayList<>();

    /**
     * The cast makes flags travel as a Parcelable extra; addToNewMix reads it back under the same
     * key and casts it to Flags.
     */
    public static Intent createIntent(Context context, String trackUri, Flags flags) {
        return new Intent(context, AssistedCurationAddToMixActivity.class).putExtra(EXTRA_TRACK_URI, trackUri)
                .putExtra(EXTRA_FLAGS, (Parcelable) flags);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String trackUri = getIntent().getStringExtra(EXTRA_TRACK_URI);
        // Injection runs first, so the null checks below only fill in what it left unset.
        new AddToMixSubcomponentImpl(MusicApplication.component(this), new CosmosModule(this),
                new LoggerParams(ViewUris.ASSISTED_CURATION, PageIdentifiers.ASSISTED_CURATION)).injectMembers(this);
        if (logger == null) {
            // The fallback logger records the add-to-mix page and uses the track URI as the view
            // URI.
            logger = new AssistedCurationLogger(null, "assisted_curation_add_to_mix", trackUri);
        }
        if (mixLoader == null) {
            mixLoader = new MixLoader(ServiceLocator.get(RxResolver.class), (com.fasterxml.jackson.databind.ObjectMapper) null);
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        // Without a track URI the status stays blank, and both actions stop at the "No track to
        // add" message.
        if (trackUri != null) {
            new AssistedCurationTrackLoader(this, new ManagedResolver(this, this)).loadTracks(Collections.singletonList(trackUri), "add-to-mix")
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<AssistedCurationTrack>>() {
                        @Override
                        public void call(List<AssistedCurationTrack> tracks) {
                            // An empty result clears the status rather than failing on get(0); a
                            // load error is only logged.
                            status.setText(tracks.isEmpty() ? null : tracks.get(0).getName());
                        }
                    }, ErrorActions.debugLogAction("Failed to load the track to add"));
        }
        final ArrayAdapter<String> names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        // take(1) uses only the first emitted list, so a later emission cannot append the same
        // mixes twice.
        userPlaylistsLoader.loadUserPlaylists().take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<Playlist2>>() {
            @Override
            public void call(List<Playlist2> playlists) {
                mixes.addAll(playlists);
                for (Playlist2 mix : playlists) {
                    names.add(mix.getName());
                }
            }
        }, ErrorActions.debugLogAction("Failed to load the user's mixes"));
        mixList = new ListView(this);
        mixList.setAdapter(names);
        mixList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addToMix(mixes.get(position).getUri(), trackUri);
            }
        });
        Button newMixButton = new Button(this);
        newMixButton.setText("New mix");
        newMixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToNewMix(trackUri);
            }
        });
        layout.addView(status);
        layout.addView(newMixButton);
        // Height 0 with weight 1 lets the list take all the height left below the status and the
        // button.
        layout.addView(mixList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
    }

    void addToNewMix(final String trackUri) {
        if (trackUri == null) {
            status.setText("No track to add");
            return;
        }
        // The flags passed in at start are forwarded. finish removes this screen, so Back from the
        // builder does not return to it.
        startActivity(AssistedCurationActivity.createMosaicIntent(this, (Flags) getIntent().getParcelableExtra(EXTRA_FLAGS), trackUri));
        finish();
    }

    void addToMix(final String mixUri, final String trackUri) {
        if (trackUri == null) {
            status.setText("No track to add");
            return;
        }
        // Disabling the list stops a second tap from starting another add while this one runs; the
        // error path enables it again.
        mixList.setEnabled(false);
        mixLoader.addTracks(mixUri, Collections.singletonList(trackUri))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String mixUri) {
                        // mixUri here is the value MixLoader emits, shadowing the argument. It is
                        // logged as the session with position 0, then returned under RESULT_OK
                        // before the screen closes.
                        logger.logTrackAdded(mixUri, trackUri, 0);
                        setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_MIX_URI, mixUri));
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // String.valueOf shows "null" for an error without a message rather than
                        // clearing the status; the screen stays open for another try.
                        status.setText(String.valueOf(error.getMessage()));
                        mixList.setEnabled(true);
                    }
                });
    }
}
