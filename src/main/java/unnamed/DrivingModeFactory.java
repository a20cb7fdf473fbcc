/*
 * Assembles the driving-mode screen. create builds the main view and the hubs view, asks the
 * presenter factory for three presenters, and wires the view's buttons, carousel, image loader and
 * touch layout to them. It then wraps everything in a DrivingModeStage. The view's
 * navigationListener and presenter fields are filled in here, and the anonymous listeners read
 * those fields only when an event fires, so every listener depends on that assignment having
 * happened first. A single tap on the touch layout shows the now-playing container, and the home
 * button hides it again.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.google.common.base.Preconditions;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.drivingmode.stages.common.DrivingPlayerPresenter;

public final class DrivingModeFactory
    implements ComponentFactory2
{

    @Override
    public final Component create(ComponentContext componentcontext)
    {
        // One view instance is the target of both the view presenter and the player presenter and
        // receives every listener below. It is final so that the anonymous classes can capture it.
        final DrivingModeView drivingview = new DrivingModeView(componentcontext.rootView, componentcontext.activity, componentcontext.flags, componentcontext.interactionLogger);
        DrivingHubsView drivinghubsview = new DrivingHubsView(componentcontext.activity, componentcontext.rootView, componentcontext.flags, componentcontext.homeShelves, componentcontext.username, componentcontext.interactionLogger);
        DrivingViewPresenter drivingviewpresenter = componentcontext.presenterFactory.createDrivingViewPresenter(drivingview, componentcontext.viewModel, componentcontext.eventSink, componentcontext.navigator);
        DrivingPlayerPresenter drivingplayerpresenter = componentcontext.presenterFactory.createDrivingPlayerPresenter(componentcontext.homeShelves, componentcontext.playerApi, ExtraKeys.DEFAULT, drivingview);
        PlayerPresenter playerpresenter = componentcontext.presenterFactory.createPlayerPresenter(drivinghubsview);
        BannerIntentHandler bannerintenthandler = new BannerIntentHandler(drivingview);
        // flag is reused for both one-time checks. It is true only while the field is still unset,
        // so a second assignment fails with IllegalStateException.
        boolean flag;
        if (drivingview.navigationListener == null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Preconditions.checkState(flag, "Can only set listener once");
        // checkNotNull returns its argument, so a null presenter fails here rather than on the
        // first button click.
        drivingview.navigationListener = (DrivingNavigation)Preconditions.checkNotNull(drivingviewpresenter);
        // One listener serves three buttons and tells them apart by identity. Close passes the
        // exit reason "manual", home hides the now-playing layer, and now-playing defers to the
        // navigation listener. Any other view is ignored.
        View.OnClickListener onclicklistener = new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                if (view == drivingview.closeButton)
                {
                    drivingview.eventLogger.logInteraction("tap", "close");
                    drivingview.navigationListener.exit("manual");
                    return;
                }
                if (view == drivingview.homeButton)
                {
                    drivingview.eventLogger.logInteraction("tap", "switch_to_home_view");
                    // This is undone by a single tap on the touch layout, which sets the container
                    // back to VISIBLE.
                    drivingview.nowPlayingContainer.setVisibility(View.GONE);
                    return;
                }
                if (view == drivingview.nowPlayingButton)
                {
                    drivingview.navigationListener.showNowPlaying();
                    return;
                } else
                {
                    return;
                }
            }
        }
;
        drivingview.closeButton.setOnClickListener(onclicklistener);
        drivingview.homeButton.setOnClickListener(onclicklistener);
        drivingview.nowPlayingButton.setOnClickListener(onclicklistener);
        if (drivingview.presenter == null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Preconditions.checkState(flag, "Can only set listener once");
        drivingview.presenter = (DrivingPresenter)Preconditions.checkNotNull(drivingplayerpresenter);
        // Reads the button's checked state at click time. setInCollection checks it when the item
        // is in the collection, so an unchecked button adds the item and a checked one removes it.
        // The presenter is looked up on each click, so it must be assigned first, as happens just
        // above.
        View.OnClickListener collectionlistener = new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                if (view == drivingview.collectionButton)
                {
                    if (!drivingview.collectionButton.isChecked())
                    {
                        drivingview.eventLogger.logInteraction("tap", "collection_add");
                        drivingview.presenter.addToCollection();
                        return;
                    } else
                    {
                        drivingview.eventLogger.logInteraction("tap", "collection_remove");
                        drivingview.presenter.removeFromCollection();
                        return;
                    }
                } else
                {
                    return;
                }
            }
        }
;
        drivingview.collectionButton.setOnClickListener(collectionlistener);
        Flags flags = drivingview.flags;
        // The controller forwards its previous and next callbacks to the player presenter.
        // setHasPrevious and setHasNext on the view write into this controller, so it must exist
        // before the presenter pushes track state.
        drivingview.carouselController = new CarouselController(drivingview.carousel, new CarouselCallbacks() {

            @Override
            public final void onSkipToPrevious()
            {
                drivingview.presenter.skipToPrevious();
            }

            @Override
            public final void onSkipToNext()
            {
                drivingview.presenter.skipToNext();
            }
        });
        // setCoverUri and stop on the view both use picasso, so it has to be set before the
        // presenters start.
        drivingview.picasso = ServiceLocator.get(PicassoProvider.class).getPicasso();
        NowPlayingListener nowplayinglistener = new NowPlayingListener() {

            @Override
            public final void onSwitchToNowPlaying()
            {
                drivingview.eventLogger.logInteraction("tap", "switch_to_now_playing_view");
                drivingview.nowPlayingContainer.setVisibility(View.VISIBLE);
            }
        }
;
        // Both touch paths of the touch layout feed this one detector, so it sees the whole event
        // sequence and a single tap is recognised whichever path the events arrive on.
        final GestureDetector gesturedetector = new GestureDetector(drivingview.context, new SingleTapListener(nowplayinglistener));
        drivingview.touchLayout.touchHandler = new TouchHandler() {

            @Override
            public final boolean onInterceptTouch(MotionEvent motionevent)
            {
                return gesturedetector.onTouchEvent(motionevent);
            }

            @Override
            public final boolean onTouch(MotionEvent motionevent)
            {
                return gesturedetector.onTouchEvent(motionevent);
            }
        }
;
        drivingview.carouselAdapter.notifyDataSetChanged();
        // Banner events from the hubs view go to the same player presenter that the stage later
        // starts.
        drivinghubsview.setBannerListener(playerpresenter);
        // The stage takes over the lifecycle from here: it starts and stops the presenters and
        // routes intents to the banner handler.
        return new DrivingModeStage(componentcontext, drivingviewpresenter, drivingplayerpresenter, playerpresenter, bannerintenthandler);
    }

}
