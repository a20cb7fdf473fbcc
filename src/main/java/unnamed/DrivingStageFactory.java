/*
 * Assembles one driving stage. It creates the player view holder and the hubs view on the
 * activity's root view and asks the presenter factory for the stage view model, the player
 * presenter and the hubs presenter. It then wires them together and returns a DrivingStage. Each
 * of the holder's two listener fields is set once, and the click listeners and tap detector
 * attached afterwards read those fields when events arrive. The hubs view gets the hubs presenter
 * as its centered-item listener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity;
import com.spotify.mobile.android.spotlets.drivingmode.stages.common.DrivingPlayerPresenter;

public final class DrivingStageFactory
    implements ComponentFactory2
{
    public DrivingStageFactory()
    {
    }

    @Override
    public final Component create(ComponentContext stageparams)
    {
        ViewGroup viewgroup = stageparams.rootView;
        DrivingActivity activity = stageparams.activity;
        // The holder is built first because the view model and the player presenter take it as
        // their view.
        final DrivingPlayerViewHolder pvh = new DrivingPlayerViewHolder(viewgroup, activity, stageparams.interactionLogger);
        final DrivingHubsView hubsViews = new DrivingHubsView(activity, viewgroup, stageparams.flags, stageparams.homeShelves, stageparams.username, stageparams.interactionLogger);
        final StageViewModel stageViewModel = stageparams.presenterFactory.createStageViewModel(pvh, stageparams.viewModel, stageparams.eventSink, stageparams.navigator);
        // The player presenter gets the holder as its view, so its state setters (paused, skip,
        // collection) land on the same object whose taps it receives.
        final DrivingPlayerPresenter drivingPlayerPresenter = stageparams.presenterFactory.createPlayerPresenter(stageparams.homeShelves, stageparams.playerApi, PlayerPresenterMode.c, pvh);
        // The hubs presenter gets the hubs view, which it later uses to show and reload hub
        // content.
        final HubsStagePresenter playbackPresenter = stageparams.presenterFactory.createHubsPresenter(hubsViews);
        final BannerIntentHandler intentHandler = new BannerIntentHandler(pvh);
        // The holder was just created, so these checks pass here; they guard against a listener
        // being set a second time.
        Preconditions.checkState(pvh.stagePresenter == null, "Can only set listener once");
        pvh.stagePresenter = (StageControlsListener)Preconditions.checkNotNull(stageViewModel);
        // One listener serves three buttons and tells them apart by identity; a view that matches
        // none does nothing.
        View.OnClickListener onclicklistener = new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                if (view == pvh.closeButton)
                {
                    pvh.eventLogger.logInteraction("tap", "close");
                    pvh.stagePresenter.close("manual");
                } else
                if (view == pvh.voiceButton)
                {
                    pvh.eventLogger.logInteraction("tap", "voice_control_activate");
                    pvh.stagePresenter.activateVoiceControl();
                } else
                if (view == pvh.collapseButton)
                {
                    // Collapse is the only stage action that logs no interaction.
                    pvh.stagePresenter.collapse();
                    return;
                }
            }
        };
        pvh.closeButton.setOnClickListener(onclicklistener);
        pvh.voiceButton.setOnClickListener(onclicklistener);
        pvh.collapseButton.setOnClickListener(onclicklistener);
        Preconditions.checkState(pvh.playbackPresenter == null, "Can only set listener once");
        pvh.playbackPresenter = (PlayerControlsListener)Preconditions.checkNotNull(drivingPlayerPresenter);
        // Playback buttons share a second listener; the play/pause check at its end matches only
        // the play/pause icon.
        View.OnClickListener onclicklistener1 = new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                if (view == pvh.nextButton)
                {
                    pvh.eventLogger.logInteraction("tap", "skip_to_next");
                    pvh.playbackPresenter.skipToNext();
                } else
                if (view == pvh.previousButton)
                {
                    pvh.eventLogger.logInteraction("tap", "skip_to_previous");
                    pvh.playbackPresenter.skipToPrevious();
                } else
                if (view == pvh.collectionButton)
                {
                    // The checked state, as last set through setCollectionChecked, picks the
                    // action: checked leads to removal, unchecked to adding.
                    if (pvh.collectionButton.isChecked())
                    {
                        pvh.eventLogger.logInteraction("tap", "collection_remove");
                        pvh.playbackPresenter.removeFromCollection();
                        return;
                    } else
                    {
                        pvh.eventLogger.logInteraction("tap", "collection_add");
                        pvh.playbackPresenter.addToCollection();
                        return;
                    }
                }
                if (view == pvh.playPauseIcon)
                {
                    pvh.togglePlayPause();
                }
            }
        };
        pvh.nextButton.setOnClickListener(onclicklistener1);
        pvh.previousButton.setOnClickListener(onclicklistener1);
        pvh.collectionButton.setOnClickListener(onclicklistener1);
        pvh.playPauseIcon.setOnClickListener(onclicklistener1);
        // A single tap anywhere on the hubs area toggles playback.
        final GestureDetector detector = new GestureDetector(pvh.context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public final boolean onSingleTapUp(MotionEvent motionevent)
            {
                pvh.togglePlayPause();
                return true;
            }
        });
        // The intercept path and the frame's own touch path feed one detector, so a tap that
        // reaches the frame either way toggles playback once it is recognised as a single tap.
        pvh.touchFrame.touchHandler = new TouchHandler() {

            @Override
            public final boolean onInterceptTouch(MotionEvent motionevent)
            {
                return detector.onTouchEvent(motionevent);
            }

            @Override
            public final boolean onTouch(MotionEvent motionevent)
            {
                return detector.onTouchEvent(motionevent);
            }
        };
        // The hubs presenter becomes the listener for "notifyCentered" actions from the hub.
        hubsViews.setBannerListener(playbackPresenter);
        // The holder is passed only for its null check; the stage keeps the view model, the
        // presenters, the intent handler and the hubs view.
        return new DrivingStage(stageparams, stageViewModel, drivingPlayerPresenter, playbackPresenter, intentHandler, pvh, hubsViews);
    }

}
