/*
 * Shows the assisted-curation screen: a toolbar with a back button and a search field above a
 * carousel of sections fed by a SectionsAdapter. The injected presenter holds the session model
 * and decides what each user action does. Row, cover, menu and track-selected callbacks are
 * forwarded to the presenter, which calls back through the AssistedCurationView methods to show
 * data or preview progress, open the previews activity, or finish. presenter and logger must be
 * injected before onCreateView, which reads the session id. Data subscriptions and the back-press
 * handler are active only between onResume and onPause, and the adapter data and presenter state
 * go through the instance Bundle.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;
import com.spotify.android.flags.Flags;
import com.spotify.android.glue.components.toolbar.ToolbarSide;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.android.paste.widget.internal.StateListAnimatorImageButton;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.spotlets.search.view.ToolbarSearchField;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.create.model.AssistedCurationData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity;
import com.spotify.paste.widgets.carousel.CarouselLayoutManager;
import com.spotify.paste.widgets.carousel.CarouselView;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.view.ViewCompat;

public class AssistedCurationFragment extends BaseFragment2 implements BackPressHandler, FeatureContext, ToolbarHost, CurationCallbacks, AssistedCurationView, RowLookup {
    /**
     * Set by AssistedCurationFragmentMembersInjector along with the next three fields; the
     * callbacks below assume it is non-null.
     */
    AssistedCurationPresenter2 presenter;
    AssistedCurationLogger logger;
    CurationFlags trackRowDependencies;
    /**
     * Passed to the SectionsAdapter when onCreateView builds it.
     */
    ColorShades previewsDependencies;
    /**
     * Read from the fragment arguments in onCreateView and reused when close starts the curation
     * activity.
     */
    private Flags flags;
    private CarouselView carouselView;
    private CarouselLayoutManager carouselLayoutManager;
    private SectionsAdapter adapter;
    private HeaderProgressListener toolbar;
    private ToolbarSearchFieldPresenter searchToolbar;
    /**
     * Gap in pixels before and after each carousel page, computed from 8dp in onCreateView; at
     * density 2.0 that is about 16.
     */
    private int itemSpacingPx;
    /**
     * Of the search field events, only gaining focus matters here; losing focus, clearing,
     * submitting and typing are ignored.
     */
    private final SearchFieldListener searchFocusListener = new SearchFieldListener() {
        @Override
        public final void onClear() {
        }

        @Override
        public final void onSubmit(String value) {
        }

        @Override
        public final void onFocusChanged(boolean isFocused) {
            if (isFocused) {
                AssistedCurationFragment.this.presenter.onFocusChanged();
            }
        }

        @Override
        public final void onTextChanged(String newText) {
        }
    };
    /**
     * Gives equal spacing on both sides of each carousel item and leaves item and overlay
     * transforms untouched.
     */
    private final PageTransformer carouselCallback = new PageTransformer() {
        @Override
        public final int getSpacingBefore() {
            return AssistedCurationFragment.this.itemSpacingPx;
        }

        @Override
        public final void transformItem(View page, float position, int visibility) {
        }

        @Override
        public final int getSpacingAfter() {
            return AssistedCurationFragment.this.itemSpacingPx;
        }

        @Override
        public final void transformOverlay(View page, float position, int visibility) {
        }
    };
    /**
     * The toolbar back button logs its own event and then ends the session the same way a system
     * back press does.
     */
    private final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            AssistedCurationFragment.this.logger.logBackButtonClicked(AssistedCurationFragment.this.presenter.model.sessionId);
            AssistedCurationFragment.this.presenter.onDonePressed();
        }
    };

    /**
     * Stores flags in the fragment arguments so onCreateView and setTrackPreview can read them
     * back with FragmentArgs.get.
     */
    public static Fragment newInstance(Flags flags) {
        AssistedCurationFragment fragment = new AssistedCurationFragment();
        FragmentArgs.put(fragment, flags);
        return fragment;
    }

    @Override
    public final void showData(AssistedCurationData data) {
        // Hands the data to the adapter and clears the loading state that onCreateView set on a
        // fresh start.
        this.adapter.setCurationData(data);
        this.adapter.setLoading(false);
        HeaderProgressListener hpl = this.toolbar;
        // Picks one of two title strings by the number of added tracks: 0 to 2 tracks give the
        // first, 3 or more give the second.
        String string = data.addedTracks().size() < 3
                ? getString(2131362102)
                : getString(2131362101);
        hpl.setTitle(string);
    }

    @Override
    public final void onRowClick(AssistedCurationTrack track, int collectionType, int source) {
        this.presenter.onRowClick(track, collectionType, source);
    }

    @Override
    public final void showName(String name) {
    }

    @Override
    public final void showPreviewProgress(String trackUri, float progress) {
        SectionsAdapter sa = this.adapter;
        // The selection is replaced and the whole list redrawn only when the previewed track
        // changes, so repeated updates for one URI skip the redraw; TextUtils.equals treats two
        // nulls as equal.
        if (!TextUtils.equals(sa.selectedId, trackUri)) {
            sa.selectedId = trackUri;
            sa.notifyDataSetChanged();
        }

        // Progress is passed on every call, including the first one for a newly selected track.
        sa.tracker.updateProgress(trackUri, progress);
    }

    @Override
    public final void setTrackPreview(ArrayList<String> trackIds, String collectionLabel) {
        // Starts the previews screen with request code 1, an empty first list and the session id;
        // onActivityResult matches that code to read back the edits.
        startActivityForResult(AssistedCurationPreviewsActivity.createIntent(getActivity(), FragmentArgs.get(this),
                new ArrayList<>(), trackIds, collectionLabel, this.presenter.model.sessionId),
                1, null);
    }

    @Override
    public final void onTrackSelected(CurationTrackItem track) {
        this.presenter.onTrackSelected(track);
    }

    @Override
    public final void setSaveEnabled(boolean isSaveEnabled) {
    }

    @Override
    public final boolean onBackPressed() {
        // Logs the system back press separately from the toolbar button, then finishes the same
        // way.
        this.logger.logBackPressed(this.presenter.model.sessionId);
        this.presenter.onDonePressed();
        // Returning true marks the press as consumed by this fragment.
        return true;
    }

    @Override
    public final InteractionLogger2 getPageIdentifier() {
        return PageIdentifiers.ASSISTED_CURATION;
    }

    @Override
    public final void onMenuClick(AssistedCurationTrack track, int sectionType, int sectionIndex) {
        this.presenter.onMenuClick(track, sectionType, sectionIndex);
    }

    @Override
    public final void removeTrack(String trackUri) {
        // Returns the track URI to the caller as an OK result and finishes the activity, so this
        // screen ends after a single removal.
        Activity activity = this.getActivity();
        IntentBuilder result = IntentFactory2.createIntent(getContext(), trackUri);
        activity.setResult(Activity.RESULT_OK, result.intent);
        activity.finish();
    }

    @Override
    public final void close() {
        // Starts a new curation activity with the stored flags; the current activity is not
        // finished here.
        this.getActivity().startActivity(AssistedCurationActivity.createIntent(this.getContext(), this.flags));
    }

    @Override
    public final void onCoverClick(AssistedCurationTrack track, int sectionType, int sectionIndex) {
        this.presenter.onCoverClick(track, sectionType, sectionIndex);
    }

    @Override
    public final boolean containsUri(String s) {
        // "search-field" is the only URI this fragment resolves, matching getUris and viewForUri.
        return "search-field".equals(s);
    }

    @Override
    public final View viewForUri(String s) {
        View result = null;
        if ("search-field".equals(s)) {
            // Returns null for any other URI, or when onCreateView has not yet created the search
            // toolbar.
            if (this.searchToolbar != null) {
                // The cast assumes createWithTheme returned a ToolbarSearchField; the child is
                // looked up by resource id inside its search field view.
                result = ((View) ((ToolbarSearchField) this.searchToolbar).searchFieldView).findViewById(2131953188);
            }
        }

        return result;
    }

    @Override
    public final ViewUri getViewUri() {
        return ViewUris.ASSISTED_CURATION;
    }

    @Override
    public final void showSavedDialog() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final List<String> getUris() {
        return ImmutableList.of("search-field");
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onToolbarReady() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only OK results from the previews screen that setTrackPreview started with code
        // 1; a cancelled previews screen leaves the tracks as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List removed = AssistedCurationPreviewsActivity.getRemovedTracks(data);
            List reordered = AssistedCurationPreviewsActivity.getReorderedTracks(data);
            // The presenter applies the removed and reordered track lists together.
            this.presenter.restoreTracks(removed, reordered);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Flags are read first because the search toolbar and the adapter below both take them.
        this.flags = FragmentArgs.get(this);
        this.presenter.hasEdits = true;
        View rootView = inflater.inflate(2130903207, container, false);
        // The toolbar is created for the layout's toolbar container and pushed below the status
        // bar before it is added to that container.
        ViewGroup toolbarLayout = (ViewGroup) rootView.findViewById(2131953186);
        this.toolbar = GlueViewFactories.createViewBinder(this.getContext(), toolbarLayout);
        StatusBarMargins.applyTopMargin(this.toolbar.getView(), this.getActivity());
        toolbarLayout.addView(this.toolbar.getView());
        StateListAnimatorImageButton backButton = new StateListAnimatorImageButton(this.getContext());
        // Clears the button background so only the tinted back icon shows.
        ViewCompat.setBackground(backButton, null);
        SpotifyIconDrawable spotifyIconDrawable = new SpotifyIconDrawable(this.getContext(),
                SpotifyIconV2.BACK, this.getResources().getDimensionPixelSize(2131558966));
        spotifyIconDrawable.setColorStateList(ColorResources.getTintColorStateList(this.getContext(), 2131820833));
        backButton.setImageDrawable(spotifyIconDrawable);
        backButton.setOnClickListener(this.backClickListener);
        this.toolbar.addSideView(ToolbarSide.START, backButton, 2131952088);
        this.searchToolbar = ToolbarSearchFieldPresenter.createWithTheme(rootView, this.flags);
        this.searchToolbar.setListener(this.searchFocusListener);
        this.itemSpacingPx = DensityUtil.dpToPx(8.0f, this.getResources());
        this.carouselView = (CarouselView) rootView.findViewById(2131953187);
        this.carouselLayoutManager = new CarouselLayoutManager(CarouselLayoutManager.MeasureMode.FILL);
        // The layout manager takes its spacing from carouselCallback, which reads itemSpacingPx;
        // that value is set a few steps earlier.
        this.carouselLayoutManager.pageTransformer = this.carouselCallback;
        this.carouselView.setLayoutManager(this.carouselLayoutManager);
        this.adapter = new SectionsAdapter(this.flags, this, this.previewsDependencies);
        // A fresh start shows the loading state and logs a session start; a restore shows the
        // saved data at once, lets the presenter restore its own state and logs no new session.
        if (savedInstanceState == null) {
            this.adapter.setLoading(true);
            this.logger.logSessionStarted(this.presenter.model.sessionId);
        } else {
            AssistedCurationData model = savedInstanceState.getParcelable("data");
            // A null saved entry leaves the adapter with no data.
            if (model != null) {
                this.adapter.setCurationData(model);
            }

            this.presenter.restoreState(savedInstanceState);
        }

        PageIndicatorDecoration.attach(this.carouselView, this.adapter);
        this.carouselView.setAdapter(this.adapter);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the presenter's data subscriptions and removes the back handler while paused;
        // onResume subscribes again and restores the handler.
        this.presenter.subscriptions.unsubscribe();
        ((ActivityHost) this.getActivity()).setBackPressHandler(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.subscribeToData();
        ((ActivityHost) this.getActivity()).setBackPressHandler(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the adapter's current data under "data", the key onCreateView reads back, before
        // the presenter adds its own state.
        outState.putParcelable("data", this.adapter.curationData);
        this.presenter.saveState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Logs a page view through the host activity; the cast throws ClassCastException unless
        // the host is an AssistedCurationActivity.
        super.onViewCreated(view, savedInstanceState);
        ((AssistedCurationActivity) this.getActivity()).pageLogger.logPageView(
                ((InteractionLogger2) PageIdentifiers.ASSISTED_CURATION).getIdentifier(),
                ViewUris.ASSISTED_CURATION.toString());
    }
}
