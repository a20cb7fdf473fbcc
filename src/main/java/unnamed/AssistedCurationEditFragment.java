/*
 * Shows the assisted-curation edit screen in one of three modes read from its arguments.
 * NEW_PLAYLIST gets a header with image and background views, an editable title and a create
 * button; EXISTING_PLAYLIST and LIKED_SONGS get a plain toolbar above a track list. The presenter
 * holds this fragment as its view, so presenter code calls methods such as refreshView and
 * showPlaylistError on it. Each onResume subscribes the presenter to the interactor's ready data
 * and registers it with the host activity, and onPause undoes both. Results from the previews
 * (request 1) and naming (request 2) activities are applied to the presenter's model in
 * onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.components.toolbar.ToolbarSide;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.android.paste.widget.internal.StateListAnimatorImageButton;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationInfoDialogActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationNamingActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.Mode;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.model.AssistedCurationEditData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public final class AssistedCurationEditFragment extends FragmentBase implements CurationView {
    /**
     * Built in onCreateView; showEditData and setTrackProgress write into its fields directly
     * before asking it to redraw.
     */
    private CurationAdapter2 adapter;
    /**
     * These package-private fields are assigned by EditFragmentMembersInjector during inject. The
     * presenter must be set before onCreateView, which reads its fields at once.
     */
    CurationFlags sharingHelper;
    CurationEditPresenter presenter;
    ServiceHelper previewHelper;
    EventLogger6 playlistHelper;
    /**
     * Read from the "mode" argument in onCreateView. The track menu and updateTrack use it to pick
     * the view uri.
     */
    Mode mode;
    NftPreferences trackHelper;
    /**
     * Builds the context menu for one track. The pair carries the track and whether it is already
     * in the playlist, exactly as updateTrack passes them.
     */
    private final ItemListener<Pair<AssistedCurationTrack, Boolean>> trackDialogCallback = new ItemListener<Pair<AssistedCurationTrack, Boolean>>() {
        @Override
        public final ContextMenu createContextMenu(Pair<AssistedCurationTrack, Boolean> item) {
            final AssistedCurationTrack track = item.first;
            boolean inPlaylist = item.second;
            // Of the listed entries only Remove follows the pair's flag; add-to-playlist,
            // go-to-artist, go-to-album and share are always off.
            ShareFinishStep menuBuilder = TrackMenuBuilder.forActivity(getActivity()).setTrackInfo(track.getUri(), track.getName()).setViewUri(viewUriForMode(mode)).setShowAddToPlaylist(false).setShowGoToArtist(false).setShowGoToAlbum(false).setShowRemove(inPlaylist).setShowShare(false).setClientEventListener(new LoggingContext() {
                @Override
                public final void onEvent(ClientEvent.Event event) {
                    // A remove from the menu only updates the model, while an add also calls the
                    // presenter's view refreshView, which shows a snackbar.
                    if (event == ClientEvent.Event.REMOVE_FROM_PLAYLIST) {
                        presenter.model.removeTrack(track);
                    }
                    if (event == ClientEvent.Event.ADD_TO_PLAYLIST) {
                        presenter.model.addTrack(track);
                        presenter.view.refreshView();
                    }
                }
            }).setShowSecondaryActions(true).setServices(previewHelper, playlistHelper, trackHelper);
            // The cache is skipped exactly when the track is not yet in the playlist, so
            // inPlaylist false gives setSkipCache(true).
            return menuBuilder.setSkipCache(!inPlaylist).build();
        }
    };
    /**
     * Attached to the title only in NEW_PLAYLIST mode. It logs a RENAME intent, then asks the
     * presenter's view to showPlaylistError, which here opens the naming activity seeded with the
     * current title text.
     */
    private final View.OnClickListener titleClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            CurationEditPresenter editPresenter = presenter;
            String name = titleView.getText().toString();
            editPresenter.logger.logUserIntent(editPresenter.model.mixUri, AssistedCurationLogger.UserIntent.RENAME);
            editPresenter.view.showPlaylistError(name);
        }
    };
    private Flags flags;
    /**
     * Used here only for the impression logged on first creation; the click handlers log through
     * the presenter's own logger.
     */
    AssistedCurationLogger logger;
    /**
     * Set only in NEW_PLAYLIST mode and null otherwise; showEditData, onClose and openMosaic check
     * it before touching the header.
     */
    private HeaderBase<TextHeader> toolbarHolder;
    /**
     * Once the title holds any text, puts an edit icon at its end with 20 pixels of padding.
     * Emptying the title leaves the icon in place, since nothing here removes it.
     */
    private final SimpleTextWatcher2 titleWatcher = new SimpleTextWatcher2() {
        @Override
        public final void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                SpotifyIconDrawable editIcon = new SpotifyIconDrawable(getContext(), SpotifyIconV2.EDIT, getContext().getResources().getDimensionPixelSize(2131558966));
                editIcon.setColor(ContextCompat.getColor(getContext(), 2131820835));
                toolbarHolder.getTextHeader().getTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, editIcon, null);
                toolbarHolder.getTextHeader().getTextView().setCompoundDrawablePadding(20);
            }
        }
    };
    /**
     * The header's title view, so it is also set only in NEW_PLAYLIST mode.
     */
    private TextView titleView;
    /**
     * onClose shows this, and openMosaic uses it as both the fallback placeholder and the error
     * image.
     */
    private Drawable placeholderDrawable;

    /**
     * Stores the mode under "mode", the key that inject and onCreateView read back. The flags are
     * attached first through FlagsHelper.
     */
    public static Fragment newInstance(Flags flags, Mode mode) {
        Fragment f = new AssistedCurationEditFragment();
        FlagsHelper.setFlags(f, flags);
        Bundle args = f.getArguments();
        args.putSerializable("mode", mode);
        f.setArguments(args);
        return f;
    }

    @Override
    protected final void inject(Object component, FragmentModule fragmentModule) {
        // The mode field is not set yet at injection time, so the mode is read straight from the
        // arguments to choose the view uri and page identifier. The session built here receives
        // this fragment as its view.
        Mode mode = (Mode) getArguments().getSerializable("mode");
        ((AssistedCurationComponent2) component).createCurationSession(fragmentModule, new EditFragmentModule(this, viewUriForMode(mode), pageIdentifierForMode(mode))).inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Button b;
        this.flags = FlagsHelper.getFlags(this);
        this.mode = (Mode) getArguments().getSerializable("mode");
        CurationEditPresenter curationEditPresenter = this.presenter;
        // Every mode starts dirty, so closing saves the edit (LIKED_SONGS into the collection) and
        // then opens the mix uri. editMode is set only for EXISTING_PLAYLIST.
        boolean z = this.mode == Mode.NEW_PLAYLIST || this.mode == Mode.EXISTING_PLAYLIST || this.mode == Mode.LIKED_SONGS;
        curationEditPresenter.dirty = z;
        curationEditPresenter = this.presenter;
        z = this.mode == Mode.EXISTING_PLAYLIST;
        curationEditPresenter.editMode = z;
        this.placeholderDrawable = IconDrawables.createPlaceholder(getContext());
        // One close button serves every mode, shown as an X for NEW_PLAYLIST and as a back arrow
        // otherwise. A click logs the close, then either saves and closes or opens the mix uri,
        // depending on the presenter's dirty flag.
        ImageButton imageButton = new StateListAnimatorImageButton(getContext());
        ViewCompat.setBackground(imageButton, (Drawable) null);
        imageButton.setColorFilter(ContextCompat.getColor(getContext(), 2131820835));
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CurationEditPresenter editPresenter = presenter;
                editPresenter.logger.logClose(editPresenter.model.mixUri);
                if (editPresenter.dirty) {
                    editPresenter.saveAndClose();
                    return;
                }
                editPresenter.view.openUri(editPresenter.model.mixUri);
            }
        });
        // These stay null for an unknown mode, so the checkNotNull calls below throw
        // NullPointerException if Assertion.fail returns.
        ViewGroup viewGroup2 = null;
        RecyclerView recyclerView = null;
        HeaderProgressListener createViewBinder = null;
        if (this.mode == Mode.NEW_PLAYLIST) {
            viewGroup2 = new FrameLayout(getContext());
            // The create button logs a CREATE_MOSAIC intent, then saves and closes.
            b = new Button(getContext(), null, 2130771973);
            b.setTypeface(FontLoader.loadTypeface(getContext(), null, 16842824));
            b.setText(2131362108);
            b.setVisibility(View.VISIBLE);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    CurationEditPresenter editPresenter = presenter;
                    editPresenter.logger.logUserIntent(editPresenter.model.mixUri, AssistedCurationLogger.UserIntent.CREATE_MOSAIC);
                    editPresenter.saveAndClose();
                }
            });
            this.toolbarHolder = HeaderBase.create(getActivity()).withToolbar().setContent(null, 0).build().setTitleVisible(true).addAction(b).setUseOverlay(true).attachTo(this);
            this.titleView = this.toolbarHolder.getTextHeader().getTextView();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the title is only as wide as its text
            // and the end icon sits right after the name.
            this.titleView.getLayoutParams().width = -2;
            if (this.titleView instanceof AutofitTextView) {
                ((AutofitTextView) this.titleView).setMinTextSize(getResources().getInteger(2131755045));
            }
            // Single line, horizontal scrolling and end ellipsis together keep a long name on one
            // line that ends in an ellipsis.
            this.titleView.setSingleLine(true);
            this.titleView.setHorizontallyScrolling(true);
            this.titleView.setEllipsize(TextUtils.TruncateAt.END);
            // The watcher and the click listener are attached only here, so the other modes'
            // titles get neither the edit icon nor rename on tap.
            this.titleView.addTextChangedListener(this.titleWatcher);
            this.titleView.setOnClickListener(this.titleClickListener);
            this.toolbarHolder.setHeaderAnimation(AnimationHelper.loadAnimation(getContext(), 2130772458));
            // The list is the header's content view, moved 30 dp down by its top margin.
            recyclerView = this.toolbarHolder.getContentView();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            marginLayoutParams.topMargin = (int) DensityUtil.dpToPixels(30.0f, getResources());
            // The header is added before the toolbar view, so the FrameLayout draws the toolbar on
            // top of the header.
            viewGroup2.addView(this.toolbarHolder.getHeaderView());
            createViewBinder = GlueViewFactories.createViewBinder(getContext(), viewGroup2);
            StatusBarMargins.applyTopMargin(createViewBinder.getView(), getActivity());
            viewGroup2.addView(createViewBinder.getView());
            imageButton.setImageDrawable(new SpotifyIconDrawable(getContext(), SpotifyIconV2.X, getResources().getDimensionPixelSize(2131558966)));
            createViewBinder.setToolbar(ToolbarSide.START, imageButton, 2131952088);
        } else if (this.mode == Mode.EXISTING_PLAYLIST || this.mode == Mode.LIKED_SONGS) {
            // A vertical stack with the toolbar first and a plain RecyclerView below it. No header
            // is built, so toolbarHolder and titleView stay null.
            viewGroup2 = new LinearLayout(getActivity());
            ((LinearLayout) viewGroup2).setOrientation(LinearLayout.VERTICAL);
            createViewBinder = GlueViewFactories.createViewBinder(getContext(), viewGroup2);
            StatusBarMargins.applyTopMargin(createViewBinder.getView(), getActivity());
            viewGroup2.addView(createViewBinder.getView());
            createViewBinder.setToolbar(ToolbarSide.START, imageButton, 2131952088);
            imageButton.setImageDrawable(new SpotifyIconDrawable(getContext(), SpotifyIconV2.ARROW_LEFT, getResources().getDimensionPixelSize(2131558966)));
            recyclerView = new RecyclerView(getContext());
            viewGroup2.addView(recyclerView);
        } else {
            Assertion.fail("Unknown mode " + this.mode + " when creating the view.");
        }
        // NEW_PLAYLIST sets no toolbar title because its name is shown in the header text, which
        // showEditData updates from the data.
        switch (this.mode) {
            case LIKED_SONGS:
                Preconditions.checkNotNull(createViewBinder).setTitle(getString(2131362090));
                break;

            case NEW_PLAYLIST:
                break;

            case EXISTING_PLAYLIST:
                Preconditions.checkNotNull(createViewBinder).setTitle(getString(2131362088));
                break;

            default:
                Assertion.fail("Unknown mode " + this.mode + " when creating the view.");
                break;
        }
        Preconditions.checkNotNull(recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made on every view creation and holds no edit data until showEditData
        // sets it. The presenter's three listeners, the mode and the sharing helper are passed in
        // here.
        this.adapter = new CurationAdapter2(getContext(), TrackActionListener3.EMPTY, this.presenter.headerListener, this.presenter.addedTrackListener, this.presenter.recTrackListener, this.mode, this.sharingHelper);
        recyclerView.setAdapter(this.adapter);
        // A null bundle means a first creation rather than a restore, so the impression is logged
        // once per fresh screen and not again after recreation.
        if (bundle == null) {
            this.logger.logImpression(this.presenter.model.mixUri);
        }
        return viewGroup2;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be an AssistedCurationActivity or the cast throws. Its pageLogger records
        // the mode's page identifier and view uri.
        Mode mode = this.mode;
        ((AssistedCurationActivity) getActivity()).pageLogger.logPageView(pageIdentifierForMode(mode).getIdentifier(), viewUriForMode(mode).toString());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume builds a new subscription. Interactor emissions that pass IS_READY are
        // switch-mapped through EditDataFunction, so a newer ready signal drops the previous inner
        // stream. Results reach MosaicUriCallback on the main thread, and errors are only logged.
        CurationEditPresenter curationEditPresenter = this.presenter;
        AssistedCurationInteractor interactor = curationEditPresenter.model;
        final CurationEditPresenter editPresenter = curationEditPresenter;
        curationEditPresenter.subscription = new CompositeSubscription(interactor.readySubject.filter(AssistedCurationInteractor.IS_READY)
                .switchMap(new EditDataFunction(interactor)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MosaicUriCallback(editPresenter), ErrorActions.logError("Error observing assisted curation data in edit")));
        ((ActivityHost) getActivity()).setCurrentPresenter(this.presenter);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unsubscribing here balances the subscription created in onResume, so no more than one is
        // live at a time.
        this.presenter.subscription.unsubscribe();
        ((ActivityHost) getActivity()).setCurrentPresenter(null);
    }

    @Override
    public final void showEditData(AssistedCurationEditData editData) {
        // Replaces the adapter's data and redraws every row. The header title is then set only
        // when it differs from editData.name(), and nothing is set in modes without a header.
        CurationAdapter2 curationAdapter2 = this.adapter;
        curationAdapter2.editData = editData;
        curationAdapter2.notifyDataSetChanged();
        if (this.toolbarHolder != null && !TextUtils.equals(this.toolbarHolder.getTextHeader().getTextView().getText().toString(), editData.name())) {
            this.toolbarHolder.getTextHeader().setText(editData.name());
        }
    }

    @Override
    public final void setTrackProgress(String trackUri, float progress) {
        // subtitle holds the uri of the track whose progress is shown, and the list is fully
        // redrawn only when that uri changes. For example, progress 0.2 then 0.5 for the same uri
        // redraws at most once, yet both values reach selectionTracker.
        CurationAdapter2 curationAdapter2 = this.adapter;
        if (!TextUtils.equals(curationAdapter2.subtitle, trackUri)) {
            curationAdapter2.subtitle = trackUri;
            curationAdapter2.notifyDataSetChanged();
        }
        curationAdapter2.selectionTracker.setTrackProgress(trackUri, progress);
    }

    @Override
    public final void closeEdit() {
        // Starts the info dialog for the current mix uri and leaves this fragment in place.
        startActivity(AssistedCurationInfoDialogActivity.createIntent(getActivity(), this.presenter.model.mixUri));
    }

    /**
     * Navigation goes through the host AssistedCurationActivity, using the intent that
     * IntentFactory2 builds for the uri.
     */
    @Override
    public final void openUri(String uri) {
        ((AssistedCurationActivity) getActivity()).navigate(IntentFactory2.createIntent(getContext(), uri).intent);
    }

    @Override
    public final void refreshView() {
        // Shows a snackbar through the service locator. The track menu's add path calls this
        // through the presenter's view.
        ServiceLocator.getService(SnackbarManager.class).show(SnackbarConfiguration.builder(getString(2131363748), 3000, 1).setTextColor(2131820981).setBackgroundColor(2131820609).build());
    }

    @Override
    public final void openSuggestions(ArrayList<String> likedTrackUris, ArrayList<String> recommendedTrackUris, String name) {
        // Request code 1 is matched in onActivityResult, which applies the returned added and
        // removed track uris.
        startActivityForResult(AssistedCurationPreviewsActivity.createIntent(getActivity(), FlagsHelper.getFlags(this), likedTrackUris, recommendedTrackUris, name, this.presenter.model.mixUri), 1);
    }

    @Override
    public final void showPlaylistError(String name) {
        // Request code 2 is matched in onActivityResult, which reads the chosen name back. The
        // current title seeds the dialog.
        startActivityForResult(AssistedCurationNamingActivity.createIntent(getActivity(), this.presenter.model.mixUri, name), 2);
    }

    /**
     * For an unlisted mode, Assertion.fail is called and null is returned if it returns, so
     * callers would receive null.
     */
    private static ViewUri viewUriForMode(Mode mode) {
        switch (mode) {
            case LIKED_SONGS:
                return ViewUris.ASSISTED_CURATION_LIKED_SONGS;

            case NEW_PLAYLIST:
                return ViewUris.ASSISTED_CURATION_NEW_PLAYLIST;

            case EXISTING_PLAYLIST:
                return ViewUris.ASSISTED_CURATION_EXISTING_PLAYLIST;

            default:
                Assertion.fail("Unknown mode " + mode + " when getting view uri.");
                return null;
        }
    }

    /**
     * Uses the same mode mapping as viewUriForMode but yields page identifiers, so
     * EditFragmentModule and the page-view log get a matching pair.
     */
    private static InteractionLogger2 pageIdentifierForMode(Mode mode) {
        switch (mode) {
            case LIKED_SONGS:
                return PageIdentifiers.ASSISTED_CURATION_LIKED_SONGS;

            case NEW_PLAYLIST:
                return PageIdentifiers.ASSISTED_CURATION_NEW_PLAYLIST;

            case EXISTING_PLAYLIST:
                return PageIdentifiers.ASSISTED_CURATION_EXISTING_PLAYLIST;

            default:
                Assertion.fail("Unknown mode " + mode + " when getting page identifier.");
                return null;
        }
    }

    @Override
    public final void removeTrack(String trackUri) {
        // Starts a new AssistedCurationActivity from the mosaic intent for this track uri and
        // passes the fragment's flags along.
        startActivity(AssistedCurationActivity.createMosaicIntent(getContext(), this.flags, trackUri));
    }

    @Override
    public final void updateTrack(AssistedCurationTrack track, boolean inPlaylist) {
        // Routes the track and its in-playlist flag, under the current mode's view uri, to
        // trackDialogCallback, which builds the context menu.
        ViewUriRouter.route(getActivity(), this.trackDialogCallback, Pair.create(track, Boolean.valueOf(inPlaylist)), viewUriForMode(this.mode));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> trackUrisToRemove;
        // -1 is Activity.RESULT_OK, so a cancelled dialog changes nothing.
        if (requestCode == 1 && resultCode == -1) {
            final List<String> addedTracks = AssistedCurationPreviewsActivity.getAddedTrackUris(data);
            trackUrisToRemove = AssistedCurationPreviewsActivity.getRemovedTrackUris(data);
            final CurationEditPresenter curationEditPresenter = this.presenter;
            // Removals are applied before additions, and they are applied even when editData is
            // null.
            curationEditPresenter.model.removeTrackUris(trackUrisToRemove);
            if (curationEditPresenter.editData != null) {
                // Only recommended tracks whose uri was returned are added, in recommendedTracks
                // order. For example, returned uris [b, x] against recommendations [a, b, c] add
                // just b, and x is ignored because there is no track object for it.
                ArrayList<AssistedCurationTrack> tracksToAdd = new ArrayList<>();
                for (AssistedCurationTrack track : curationEditPresenter.editData.recommendedTracks()) {
                    if (addedTracks.contains(track.getUri())) {
                        tracksToAdd.add(track);
                    }
                }
                curationEditPresenter.model.addTrackList(tracksToAdd);
            }
        } else if (requestCode == 2 && resultCode == -1) {
            CurationEditPresenter curationEditPresenter2 = this.presenter;
            final String newName = AssistedCurationNamingActivity.getName(data);
            // The rename is logged with the mix uri before setMixUri replaces it with the new
            // name, so the log records the prior value.
            curationEditPresenter2.logger.logRename(curationEditPresenter2.model.mixUri);
            curationEditPresenter2.model.setMixUri(newName);
        }
    }

    @Override
    public final void onClose() {
        // Only NEW_PLAYLIST has a header, so this does nothing in the other modes. It resets the
        // image to the placeholder and the background to black.
        if (this.toolbarHolder != null) {
            ImageView imageView = Preconditions.checkNotNull(this.toolbarHolder.getImageView());
            ImageView backgroundImageView = Preconditions.checkNotNull(this.toolbarHolder.getBackgroundView());
            imageView.setImageDrawable(this.placeholderDrawable);
            backgroundImageView.setBackgroundColor(Color.BLACK);
        }
    }

    @Override
    public final void openMosaic(Uri mosaicUri) {
        if (this.toolbarHolder != null) {
            ImageView imageView = Preconditions.checkNotNull(this.toolbarHolder.getImageView());
            ImageView backgroundImageView = Preconditions.checkNotNull(this.toolbarHolder.getBackgroundView());
            Picasso picassoInstance = ServiceLocator.getService(PicassoProvider.class).getPicasso();
            // The current image, if there is one, serves as the placeholder, so a reload does not
            // flash back to the generic placeholder. A failed load shows placeholderDrawable. The
            // background loads the same uri with no placeholder or error image.
            picassoInstance.load(mosaicUri).placeholder(imageView.getDrawable() != null ? imageView.getDrawable() : this.placeholderDrawable).error(this.placeholderDrawable).into(imageView);
            picassoInstance.load(mosaicUri).into(backgroundImageView);
        }
    }
}
