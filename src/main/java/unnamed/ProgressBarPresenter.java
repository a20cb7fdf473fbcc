/*
 * Progress presenter that also forwards lifecycle start and stop to its progress bar view and,
 * while being constructed, subscribes itself to the player event bus on top of the position and
 * track subscriptions the superclass makes.
 */
package unnamed;

public final class ProgressBarPresenter extends ProgressPresenter
    implements Lifecycle3
{

    private final ProgressBarView view;

    public ProgressBarPresenter(ProgressBarView progressbarview, PlaybackPositionSource playbackpositionsource, PlayerTrackSubscriber playertracksubscriber, PlayerEventBus playereventbus)
    {
        super(progressbarview, playbackpositionsource, playertracksubscriber);
        view = progressbarview;
        playereventbus.subscribe(this);
    }

    @Override
    public final void onStart()
    {
        view.onStart();
    }

    @Override
    public final void onStop()
    {
        view.onStop();
    }
}
