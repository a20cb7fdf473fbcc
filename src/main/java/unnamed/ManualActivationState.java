/*
 * Activates the mini player only through request and release. request shows the view and calls
 * onActivate once per activation, release hides it, and foreground changes are ignored.
 */
package unnamed;

public final class ManualActivationState
    implements LifecycleState
{
    private boolean active;
    private final ActivationHandler handler;
    private boolean requested;
    private final MiniPlayerView view;

    public ManualActivationState(MiniPlayerView miniPlayerView, ActivationHandler activationHandler)
    {
        view = miniPlayerView;
        handler = activationHandler;
    }

    @Override
    public final boolean isActive()
    {
        return active;
    }

    @Override
    public final boolean isRequested()
    {
        return requested;
    }

    @Override
    public final void release()
    {
        requested = false;
        // Repeated release calls hide the view at most once, and unlike request no handler
        // callback runs here.
        if (active)
        {
            active = false;
            view.hide();
        }
    }

    @Override
    public final void request()
    {
        requested = true;
        if (!active)
        {
            active = true;
            handler.onActivate();
            view.show();
        }
    }

    @Override
    public final void setForeground(boolean foreground, boolean force)
    {
    }
}
