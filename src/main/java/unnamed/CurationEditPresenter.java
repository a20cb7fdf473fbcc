/*
 * Presenter for the playlist edit screen that turns taps on headers and track cards into logging,
 * preview playback, opening suggestions, and add and remove calls on AssistedCurationInteractor.
 * editData is the screen's current data, set from outside (MosaicUriCallback stores it after
 * showing it) and read by the listeners and by TrackUriSource; while it is null, suggestions never
 * open. editMode switches menu taps from changing the model to toggling the row in the view, and
 * dirty decides whether back saves the mix first. The public listener fields match the header and
 * card listener types that CurationAdapter2 takes.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger.UserIntent;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.model.AssistedCurationEditData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public final class CurationEditPresenter implements BackPressHandler {
    public final CurationView view;
    public final AssistedCurationInteractor model;
    public final AssistedCurationLogger logger;
    public final PreviewPresenter downloadQueue;
    public final CurationFlags featureFlags;
    /**
     * Selecting a header does nothing; dismiss logs CLOSE and leaves the editor.
     */
    public final TrackActionListener3 headerListener = new TrackActionListener3() {
        @Override
        public final void onTrackSelected(CurationTrackItem trackItem) {
        }

        @Override
        public final void onDismiss() {
            CurationEditPresenter.this.logger.logUserIntent(CurationEditPresenter.this.model.mixUri, AssistedCurationLogger.UserIntent.CLOSE);
            CurationEditPresenter.this.view.goBack();
        }
    };
    /**
     * Listener for cards in the seeds section: row and cover taps behave the same, and only the
     * menu tap depends on editMode.
     */
    public final TrackCardListener addedTrackListener = new TrackCardListener() {
        @Override
        public final void onRowClick(AssistedCurationTrack track, int position, int rootPosition) {
            // With any access flag set, a tap starts or stops a preview; without it, the tap opens
            // suggestions.
            if (PageFlags.hasAnyAccess(CurationEditPresenter.this.featureFlags.flags)) {
                String toPlay = track.getUri();
                // Read before requestPreview so the log reflects the state before the tap: a track
                // that was already the current preview logs a stop, any other logs a start.
                boolean wasPlaying = CurationEditPresenter.this.downloadQueue.isCurrentPreview(toPlay);
                // Resets this track's shown progress to zero before the new request.
                CurationEditPresenter.this.view.setTrackProgress(toPlay, 0.0f);
                // TrackUriSource gives the preview queue every track URI of the current editData,
                // seeds first, alongside the tapped one.
                CurationEditPresenter.this.downloadQueue.requestPreview(toPlay, new TrackUriSource(CurationEditPresenter.this, toPlay));
                if (wasPlaying) {
                    CurationEditPresenter.this.logger.logPreviewStopped(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                    return;
                } else {
                    CurationEditPresenter.this.logger.logPreviewStarted(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                    return;
                }
            }
            // The suggestions event is logged even when editData is still null and nothing opens.
            CurationEditPresenter.this.logger.logSuggestionsOpened(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
            if (CurationEditPresenter.this.editData != null) {
                // Copies the URIs of both lists in display order; 2 seeds and 3 recommendations
                // give lists of 2 and 3 URIs, plus the tapped track's URI.
                ArrayList addUrisList = new ArrayList(CurationEditPresenter.this.editData.addedTracks().size());
                for (AssistedCurationTrack addedTrack : CurationEditPresenter.this.editData.addedTracks()) {
                    addUrisList.add(addedTrack.getUri());
                }
                ArrayList recUrisList = new ArrayList(CurationEditPresenter.this.editData.recommendedTracks().size());
                for (AssistedCurationTrack recommendedTrack : CurationEditPresenter.this.editData.recommendedTracks()) {
                    recUrisList.add(recommendedTrack.getUri());
                }
                CurationEditPresenter.this.view.openSuggestions(addUrisList, recUrisList, track.getUri());
            }
        }

        @Override
        public final void onMenuClick(AssistedCurationTrack track, int position, int rootPosition) {
            // In edit mode the menu only toggles the row in the view, marking it as added; the
            // model is untouched.
            if (CurationEditPresenter.this.editMode) {
                CurationEditPresenter.this.logger.logTrackToggled(CurationEditPresenter.this.model.mixUri, track.getUri());
                CurationEditPresenter.this.view.updateTrack(track, true);
                return;
            }
            // Outside edit mode the menu removes the seed from the model.
            CurationEditPresenter.this.logger.logTrackRemoved(CurationEditPresenter.this.model.mixUri, track.getUri());
            CurationEditPresenter.this.model.removeTrack(track);
        }

        @Override
        public final void onCoverClick(AssistedCurationTrack track, int position, int rootPosition) {
            if (PageFlags.hasAnyAccess(CurationEditPresenter.this.featureFlags.flags)) {
                String toPlay = track.getUri();
                boolean wasPlaying = CurationEditPresenter.this.downloadQueue.isCurrentPreview(toPlay);
                CurationEditPresenter.this.view.setTrackProgress(toPlay, 0.0f);
                CurationEditPresenter.this.downloadQueue.requestPreview(toPlay, new TrackUriSource(CurationEditPresenter.this, toPlay));
                if (wasPlaying) {
                    CurationEditPresenter.this.logger.logPreviewStopped(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                } else {
                    CurationEditPresenter.this.logger.logPreviewStarted(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                }
            } else {
                CurationEditPresenter.this.logger.logSuggestionsOpened(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                if (CurationEditPresenter.this.editData != null) {
                    ArrayList addUrisList = new ArrayList(CurationEditPresenter.this.editData.addedTracks().size());
                    for (AssistedCurationTrack addedTrack : CurationEditPresenter.this.editData.addedTracks()) {
                        addUrisList.add(addedTrack.getUri());
                    }
                    ArrayList recUrisList = new ArrayList(CurationEditPresenter.this.editData.recommendedTracks().size());
                    for (AssistedCurationTrack recommendedTrack : CurationEditPresenter.this.editData.recommendedTracks()) {
                        recUrisList.add(recommendedTrack.getUri());
                    }
                    CurationEditPresenter.this.view.openSuggestions(addUrisList, recUrisList, track.getUri());
                }
            }
        }
    };
    /**
     * Listener for recommendation cards; unlike the seeds listener, its row tap depends on
     * editMode.
     */
    public final TrackCardListener recTrackListener = new TrackCardListener() {
        @Override
        public final void onRowClick(AssistedCurationTrack track, int position, int rootPosition) {
            // In edit mode a row tap previews or opens suggestions, exactly like a cover tap.
            if (CurationEditPresenter.this.editMode) {
                if (PageFlags.hasAnyAccess(CurationEditPresenter.this.featureFlags.flags)) {
                    String toPlay = track.getUri();
                    boolean wasPlaying = CurationEditPresenter.this.downloadQueue.isCurrentPreview(toPlay);
                    CurationEditPresenter.this.view.setTrackProgress(toPlay, 0.0f);
                    CurationEditPresenter.this.downloadQueue.requestPreview(toPlay, new TrackUriSource(CurationEditPresenter.this, toPlay));
                    if (wasPlaying) {
                        CurationEditPresenter.this.logger.logPreviewStopped(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                    } else {
                        CurationEditPresenter.this.logger.logPreviewStarted(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                    }
                } else {
                    CurationEditPresenter.this.logger.logSuggestionsOpened(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                    if (CurationEditPresenter.this.editData != null) {
                        ArrayList addUrisList = new ArrayList(CurationEditPresenter.this.editData.addedTracks().size());
                        for (AssistedCurationTrack addedTrack : CurationEditPresenter.this.editData.addedTracks()) {
                            addUrisList.add(addedTrack.getUri());
                        }
                        ArrayList recUrisList = new ArrayList(CurationEditPresenter.this.editData.recommendedTracks().size());
                        for (AssistedCurationTrack recommendedTrack : CurationEditPresenter.this.editData.recommendedTracks()) {
                            recUrisList.add(recommendedTrack.getUri());
                        }
                        CurationEditPresenter.this.view.openSuggestions(addUrisList, recUrisList, track.getUri());
                    }
                }
                return;
            }
            // Outside edit mode a row tap adds the recommendation, logging its position first.
            CurationEditPresenter.this.logger.logTrackAdded(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
            CurationEditPresenter.this.model.addTrack(track);
        }

        @Override
        public final void onMenuClick(AssistedCurationTrack track, int position, int rootPosition) {
            // Edit mode toggles the row with added set to false, leaving the model unchanged.
            if (CurationEditPresenter.this.editMode) {
                CurationEditPresenter.this.logger.logTrackToggled(CurationEditPresenter.this.model.mixUri, track.getUri());
                CurationEditPresenter.this.view.updateTrack(track, false);
                return;
            }
            // Outside edit mode the menu tap adds the track, the same as a row tap.
            CurationEditPresenter.this.logger.logTrackAdded(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
            CurationEditPresenter.this.model.addTrack(track);
        }

        @Override
        public final void onCoverClick(AssistedCurationTrack track, int position, int rootPosition) {
            // Cover taps ignore editMode and match the seeds listener's cover handling.
            if (PageFlags.hasAnyAccess(CurationEditPresenter.this.featureFlags.flags)) {
                String toPlay = track.getUri();
                boolean wasPlaying = CurationEditPresenter.this.downloadQueue.isCurrentPreview(toPlay);
                CurationEditPresenter.this.view.setTrackProgress(toPlay, 0.0f);
                CurationEditPresenter.this.downloadQueue.requestPreview(toPlay, new TrackUriSource(CurationEditPresenter.this, toPlay));
                if (wasPlaying) {
                    CurationEditPresenter.this.logger.logPreviewStopped(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                } else {
                    CurationEditPresenter.this.logger.logPreviewStarted(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                }
            } else {
                CurationEditPresenter.this.logger.logSuggestionsOpened(CurationEditPresenter.this.model.mixUri, track.getUri(), position);
                if (CurationEditPresenter.this.editData != null) {
                    ArrayList addUrisList = new ArrayList(CurationEditPresenter.this.editData.addedTracks().size());
                    for (AssistedCurationTrack addedTrack : CurationEditPresenter.this.editData.addedTracks()) {
                        addUrisList.add(addedTrack.getUri());
                    }
                    ArrayList recUrisList = new ArrayList(CurationEditPresenter.this.editData.recommendedTracks().size());
                    for (AssistedCurationTrack recommendedTrack : CurationEditPresenter.this.editData.recommendedTracks()) {
                        recUrisList.add(recommendedTrack.getUri());
                    }
                    CurationEditPresenter.this.view.openSuggestions(addUrisList, recUrisList, track.getUri());
                    return;
                }
            }
        }
    };
    /**
     * Groups this presenter's Rx subscriptions so they can be unsubscribed together.
     */
    public CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Null until first set from outside; the listeners and TrackUriSource check for null before
     * reading it.
     */
    public AssistedCurationEditData editData;
    /**
     * When true, back saves the mix before leaving.
     */
    public boolean dirty;
    /**
     * Switches menu taps, and recommendation row taps, between toggling the row in the view and
     * changing the model.
     */
    public boolean editMode;

    public CurationEditPresenter(CurationView view, AssistedCurationInteractor model, AssistedCurationLogger logger, PreviewPresenter downloadQueue, CurationFlags featureFlags) {
        this.view = view;
        this.model = model;
        this.logger = logger;
        this.downloadQueue = downloadQueue;
        this.featureFlags = featureFlags;
    }

    @Override
    public final boolean onBackPressed() {
        // Back is logged whether or not it is handled here.
        this.logger.logBackPressed(this.model.mixUri);
        // Returning false leaves back handling to the caller when nothing changed.
        if (!this.dirty) {
            return false;
        }
        saveAndClose();
        return true;
    }

    public final void saveAndClose() {
        // The playlist opens only after the interactor reports that the mix update is complete.
        this.model.updateMix(new AnimationCallback() {
            @Override
            public final void onComplete() {
                CurationEditPresenter.this.view.openPlaylist(CurationEditPresenter.this.model.mixUri);
            }
        });
    }
}
