/*
 * Coordinates the assisted curation screen: it turns interactor data into view updates, forwards
 * taps to the interactor and logger, and runs track previews. In subscribeToData, each ready
 * signal is switched into a data stream, debounced, shown on the main scheduler and stored as
 * currentData, with the first value kept as originalData. That baseline, persisted by saveState
 * and restoreState, is what hasUnsavedChanges and onDonePressed compare against. The PageFlags
 * access check chooses between inline previews and a full preview list.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.util.Pair;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger.InteractionType;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger.UserIntent;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.create.model.AssistedCurationData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public final class AssistedCurationPresenter2 implements CurationCallbacks, SearchFocusListener {
    public final AssistedCurationView view;
    public final AssistedCurationInteractor model;
    public final AssistedCurationLogger logger;
    private final PreviewPresenter trackPreviewer;
    private final CurationFlags sessionState;
    /**
     * Latest data delivered by subscribeToData; null until the first delivery, and each reader
     * here and in InlinePreviewCallback checks for that.
     */
    AssistedCurationData currentData;
    /**
     * Baseline for change detection: taken from the first delivery when still null, or restored
     * from the saved Bundle.
     */
    private AssistedCurationData originalData;
    /**
     * Read by CreateMixListener to choose between the EDITED and UNEDITED create-mix log actions.
     */
    public boolean hasEdits;
    /**
     * Starts empty; subscribeToData replaces it with a new composite rather than adding to it.
     */
    public CompositeSubscription subscriptions = Subscriptions.from();

    public AssistedCurationPresenter2(AssistedCurationView view, AssistedCurationInteractor model, AssistedCurationLogger logger, PreviewPresenter trackPreviewer, CurationFlags sessionState) {
        this.view = view;
        this.model = model;
        this.logger = logger;
        this.trackPreviewer = trackPreviewer;
        this.sessionState = sessionState;
    }

    @Override
    public void onFocusChanged() {
        logger.logUserIntent(model.mixUri, UserIntent.CLOSE);
        view.close();
    }

    public void saveState(Bundle outState) {
        // Only the baseline is saved, under the key restoreState reads, so change detection
        // survives recreation; currentData is not saved.
        outState.putParcelable("old_data", originalData);
    }

    @Override
    public void onRowClick(AssistedCurationTrack track, int indexInSection, int sectionIndex) {
        logger.logTrackAdded(model.mixUri, track.uri(), track.source(), indexInSection);
        model.addTrack(track);
    }

    /**
     * Removes the showcase URIs first; then, if data has arrived, re-adds in section order every
     * current track whose URI is in originalUris. Before any data, only the removal happens.
     */
    public void restoreTracks(final List<String> originalUris, final List<String> showCaseUris) {
        model.removeTrackUris(showCaseUris);
        if (currentData == null) {
            return;
        }
        ArrayList<AssistedCurationTrack> originalTracks = new ArrayList<>();
        for (AssistedCurationSection section : currentData.sections()) {
            for (AssistedCurationTrack track : section.tracks()) {
                // A URI present in several sections adds each matching track.
                if (originalUris.contains(track.uri())) {
                    originalTracks.add(track);
                }
            }
        }
        model.addTrackList(originalTracks);
    }

    @Override
    public void onTrackSelected(CurationTrackItem track) {
        logger.logInteraction(model.mixUri, null, track.getName(), -1, InteractionType.SELECT,
                UserIntent.SELECT_SEARCH_RESULT);
        // Releases every interactor section whose id equals the selected item's description; zero
        // or several may match.
        for (CurationSectionView view : model.sections) {
            if (track.getDescription().equals(view.getSectionId())) {
                view.release();
            }
        }
    }

    public void subscribeToData() {
        // Only values accepted by BOOLEAN_IDENTITY pass; switchMap drops the previous data stream
        // when a new one starts, and debounce delivers only after 100 ms with no newer value.
        subscriptions = Subscriptions.from(model.readySubject
                .filter(AssistedCurationInteractor.BOOLEAN_IDENTITY)
                .switchMap(new CreateDataFunction(model))
                .debounce(100L, TimeUnit.MILLISECONDS)
                .observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler())
                .subscribe((AssistedCurationData data) -> {
                    view.showName(data.name());
                    view.showData(data);
                    // Save stays enabled unless the name is suggested and the data is empty; a
                    // suggested name with tracks, or a chosen name with none, both enable it.
                    view.setSaveEnabled(!data.isSuggestedName() || !data.isEmpty());
                    currentData = data;
                    // Only the first delivery becomes the baseline, unless one is already in
                    // place, such as from restoreState.
                    if (originalData == null) {
                        originalData = data;
                    }
                }, ErrorActions.debugLogAction("Error observing assisted curation data")));
        // Progress is observed only under the same access check that enables inline previews in
        // onCoverClick; each update carries a track URI and its progress.
        if (PageFlags.hasAnyAccess(sessionState.flags)) {
            subscriptions.add(trackPreviewer.observeProgress()
                    .observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler())
                    .subscribe((Pair2<String, Float> trackPair) -> view.showPreviewProgress(trackPair.first, trackPair.second),
                            ErrorActions.debugLogAction("Error observing end of previews.")));
        }
    }

    public void restoreState(Bundle inState) {
        originalData = inState.getParcelable("old_data");
    }

    @Override
    public void onMenuClick(AssistedCurationTrack track, int indexInSection, int sectionIndex) {
        logger.logTrackAdded(model.mixUri, track.uri(), track.source(), indexInSection);
        model.addTrack(track);
    }

    @Override
    public void onCoverClick(AssistedCurationTrack track, int indexInSection, int sectionIndex) {
        if (PageFlags.hasAnyAccess(sessionState.flags)) {
            Logger.debug("Starting inline preview on track: %s", track.uri());
            String trackUri = track.uri();
            // Read before the request so the log can tell toggling the current preview apart from
            // starting a new one.
            boolean isSameTrack = trackPreviewer.isCurrentPreview(trackUri);
            view.showPreviewProgress(trackUri, 0f);
            trackPreviewer.requestPreview(trackUri, new InlinePreviewCallback(this, trackUri));
            if (isSameTrack) {
                logger.logInlinePreviewToggled(model.mixUri, track.uri(), indexInSection);
            } else {
                logger.logInlinePreviewStarted(model.mixUri, track.uri(), indexInSection);
            }
        } else {
            // Without access, the open is logged, then the view gets every current track URI plus
            // the tapped one; before any data, nothing opens.
            logger.logPreviewOpened(model.mixUri, track.uri(), indexInSection);
            if (currentData != null) {
                ArrayList<String> playablePreviewUris = new ArrayList<>();
                for (AssistedCurationSection section2 : currentData.sections()) {
                    for (AssistedCurationTrack track2 : section2.tracks()) {
                        playablePreviewUris.add(track2.uri());
                    }
                }
                view.setTrackPreview(playablePreviewUris, track.uri());
            }
        }
    }

    public boolean hasUnsavedChanges() {
        // False until data arrives; afterwards compares tracks and name against the baseline.
        return currentData != null && !currentData.hasSameTracksAndName(originalData);
    }

    public void onDonePressed() {
        logger.logDone(model.mixUri);
        // Saves through the interactor only when something changed, handing it a DismissListener
        // that removes the mix track once dismissed; with no changes the track is removed at once.
        if (hasUnsavedChanges()) {
            model.updateMix(new DismissListener(this));
        } else {
            view.removeTrack(model.mixUri);
        }
    }

    @Override
    public void onDismiss() {
    }
}
