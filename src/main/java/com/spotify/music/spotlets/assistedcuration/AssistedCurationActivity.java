package com.spotify.music.spotlets.assistedcuration;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.Mode;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityHost;
import unnamed.AssistedCurationComponent2;
import unnamed.AssistedCurationEditFragment;
import unnamed.AssistedCurationFragment2;
import unnamed.AssistedCurationFragment3;
import unnamed.BackPressHandler;
import unnamed.CellTracker;
import unnamed.CurationModule;
import unnamed.FragmentBase;
import unnamed.HostActivity;
import unnamed.MusicApplication;
import unnamed.NameCurationFragment;
import unnamed.PageFlags;
import unnamed.PageViewLogger;

/**
 * The screen that builds a mix: it shows the assisted-curation page (search and suggested
 * sections) for a new mix, for a mix that is saved as it goes (update mode), or for a mix named
 * beforehand. One class for the packages the callers name.
 */
public class AssistedCurationActivity extends HostActivity implements ActivityHost, FragmentBase.ComponentSource, CellTracker {

    public static final String EXTRA_FLAGS = "flags";
    public static final String EXTRA_MIX_NAME = "mix-name";
    public static final String EXTRA_SUGGESTED_NAME = "is-suggested-name";
    public static final String EXTRA_UPDATE = "update-mode";
    public static final String EXTRA_SEED_TRACK = "seed-track-uri";
    /** The playlist an edit mode works on (EXISTING_PLAYLIST: its URI; LIKED_SONGS: the collection's tracks). */
    public static final String EXTRA_PLAYLIST_URI = "playlist-uri";
    public static final String EXTRA_EDIT_MODE = "edit-mode";

    /** The page-view logger (both names the fragments read it by). */
    public PageViewLogger pageLogger;
    public PageViewLogger pageViewLogger;
    /** Set by the component graphs that inject this activity. */
    public Object curationSettingsHolder;
    public Object fragmentInjector;
    public Object presenter;
    public Object adapter;
    /** The graph the curation pages inject themselves from, once one is set up for this activity. */
    public Object component;
    private BackPressHandler backPressHandler;
    private BackPressHandler currentPresenter;

    public static Intent createIntent(Context context, Flags flags) {
        Intent intent = new Intent(context, AssistedCurationActivity.class);
        intent.putExtra(EXTRA_FLAGS, (Parcelable) flags);
        return intent;
    }

    public static Intent createIntent(Context context, String name, boolean suggestedName, Flags flags) {
        Intent intent = createIntent(context, flags);
        intent.putExtra(EXTRA_MIX_NAME, name);
        intent.putExtra(EXTRA_SUGGESTED_NAME, suggestedName);
        return intent;
    }

    /** A mix that is saved while it is curated. */
    public static Intent createSavedIntent(Context context, Flags flags) {
        return createIntent(context, flags).putExtra(EXTRA_UPDATE, true);
    }

    /** A new mix that starts from one track. */
    public static Intent createMosaicIntent(Context context, Flags flags, String trackUri) {
        return createIntent(context, flags).putExtra(EXTRA_SEED_TRACK, trackUri);
    }

    /** The mix editor over a playlist of the user's (EXISTING_PLAYLIST) or the liked songs (LIKED_SONGS). */
    public static Intent createEditIntent(Context context, Flags flags, Mode mode, String playlistUri) {
        return createIntent(context, flags).putExtra(EXTRA_EDIT_MODE, mode).putExtra(EXTRA_PLAYLIST_URI, playlistUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The graph exists before the pages are attached (restored ones attach in super.onCreate).
        Intent intent = getIntent();
        Boolean suggestedName = intent.hasExtra(EXTRA_SUGGESTED_NAME) ? Boolean.valueOf(intent.getBooleanExtra(EXTRA_SUGGESTED_NAME, true)) : null;
        AssistedCurationComponent2 graph = AssistedCurationComponent2.create(MusicApplication.component(this), this,
                new CurationModule(this, intent.getStringExtra(EXTRA_PLAYLIST_URI), intent.getStringExtra(EXTRA_MIX_NAME), suggestedName,
                        intent.getStringExtra(EXTRA_SEED_TRACK), ViewUris.ASSISTED_CURATION, this));
        graph.inject(this);
        component = graph;
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // What the graph registered for the activity's lifecycle (the mix being built).
            lifecycleListeners().onRestoreInstanceState(savedInstanceState);
        }
        pageLogger = getPageViewLogger() != null ? getPageViewLogger() : new PageViewLogger(null);
        pageViewLogger = pageLogger;
        if (savedInstanceState == null) {
            Flags flags = getIntent().getParcelableExtra(EXTRA_FLAGS);
            Fragment fragment;
            if (getIntent().hasExtra(EXTRA_EDIT_MODE)) {
                fragment = AssistedCurationEditFragment.newInstance(flags, (Mode) getIntent().getSerializableExtra(EXTRA_EDIT_MODE));
            } else if (flags == null || PageFlags.isClassicCuration(flags) || getIntent().hasExtra(EXTRA_SEED_TRACK)) {
                // A mix started from a track shows its sections (the track's own, its artist's, its playlists').
                fragment = AssistedCurationFragment2.newInstance(flags, getIntent().getBooleanExtra(EXTRA_UPDATE, false));
            } else if (!getIntent().hasExtra(EXTRA_MIX_NAME)) {
                // The newer curation (recommendations on) names the mix first, then edits it.
                fragment = NameCurationFragment.newInstance(flags);
            } else {
                fragment = AssistedCurationEditFragment.newInstance(flags, Mode.NEW_PLAYLIST);
            }
            Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
            if (getIntent().getExtras() != null) {
                args.putAll(getIntent().getExtras());
            }
            fragment.setArguments(args);
            startSection(fragment);
        }
    }

    /**
     * The curation's search for query (the search box's submit): its album results
     * (AssistedCurationFragment3), shown over the page; an album tapped there opens its curation page.
     */
    public static void openSearch(Context context, Flags flags, String query) {
        while (!(context instanceof AssistedCurationActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof AssistedCurationActivity) {
            ((AssistedCurationActivity) context).startSection(AssistedCurationFragment3.newInstance(flags,
                    ViewUri.SCHEME + "search:albums:" + Uri.encode(query), query));
        }
    }

    /** Shows the given page in place of the current one (back returns to the one it covers). */
    public void startSection(Object section) {
        if (section instanceof Fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(android.R.id.content, (Fragment) section);
            if (getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
                transaction.addToBackStack(null);
            }
            transaction.commitAllowingStateLoss();
        } else if (section instanceof Intent) {
            navigate((Intent) section);
        }
    }

    /** Opens what the intent names (another screen of the app). */
    public void navigate(Intent intent) {
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** Pages listed in the graph's fragment map are injected as they attach. */
    @Override
    @SuppressWarnings("unchecked")
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragmentInjector instanceof DispatchingAndroidInjector) {
            ((DispatchingAndroidInjector<Fragment>) fragmentInjector).maybeInject(fragment);
        }
    }

    @Override
    public void setBackPressHandler(BackPressHandler handler) {
        backPressHandler = handler;
    }

    @Override
    public void setCurrentPresenter(BackPressHandler presenter) {
        currentPresenter = presenter;
    }

    @Override
    public Object getFragmentComponent() {
        return component;
    }

    @Override
    public void onBackPressed() {
        if (backPressHandler != null && backPressHandler.onBackPressed()) {
            return;
        }
        if (currentPresenter != null && currentPresenter.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
