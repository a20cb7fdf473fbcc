package com.spotify.music.spotlets.nft.gravity.assistedcuration.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;

import java.util.Collections;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.music.libs.viewuri.ViewUris;

import unnamed.AddToMixSubcomponentImpl;
import unnamed.CosmosModule;
import unnamed.HostActivity;
import unnamed.LoggerParams;
import unnamed.MusicApplication;
import unnamed.ServiceLocator;
import unnamed.UserPlaylistsLoader;

/**
 * Adds one track to a mix: "New mix" creates a mix that starts with the track; the result
 * (RESULT_OK) carries the mix's URI. A failed save shows the error and keeps the screen.
 */
public class AssistedCurationAddToMixActivity extends HostActivity {

    public static final String EXTRA_TRACK_URI = "track-uri";
    public static final String EXTRA_FLAGS = "flags";
    public static final String RESULT_MIX_URI = "mix-uri";

    public Object serviceHelper;
    public AssistedCurationLogger logger;
    public UserPlaylistsLoader userPlaylistsLoader;
    public MixLoader mixLoader;
    TextView status;
    Button newMixButton;

    public static Intent createIntent(Context context, String trackUri, Flags flags) {
        return new Intent(context, AssistedCurationAddToMixActivity.class).putExtra(EXTRA_TRACK_URI, trackUri)
                .putExtra(EXTRA_FLAGS, (Parcelable) flags);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String trackUri = getIntent().getStringExtra(EXTRA_TRACK_URI);
        new AddToMixSubcomponentImpl(MusicApplication.component(this), new CosmosModule(this),
                new LoggerParams(ViewUris.ASSISTED_CURATION, PageIdentifiers.ASSISTED_CURATION)).injectMembers(this);
        if (logger == null) {
            logger = new AssistedCurationLogger(null, "assisted_curation_add_to_mix", trackUri);
        }
        if (mixLoader == null) {
            mixLoader = new MixLoader(ServiceLocator.get(RxResolver.class), (com.fasterxml.jackson.databind.ObjectMapper) null);
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        status.setText(trackUri);
        newMixButton = new Button(this);
        newMixButton.setText("New mix");
        newMixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToNewMix(trackUri);
            }
        });
        layout.addView(status);
        layout.addView(newMixButton);
        setContentView(layout);
    }

    void addToNewMix(final String trackUri) {
        if (trackUri == null) {
            status.setText("No track to add");
            return;
        }
        newMixButton.setEnabled(false);
        mixLoader.saveMix(new MixLoader.MixRequest(null, Collections.singletonList(trackUri), Collections.<String>emptyList()), null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String mixUri) {
                        logger.logTrackAdded(mixUri, trackUri, 0);
                        setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_MIX_URI, mixUri));
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        status.setText(String.valueOf(error.getMessage()));
                        newMixButton.setEnabled(true);
                    }
                });
    }
}
