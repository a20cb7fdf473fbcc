/*
 * Shows the mini player when it is requested or, if forced, when the screen enters the foreground.
 * It hides the view only once it is neither requested nor in the foreground. The active flag makes
 * show and onActivate run once per activation and hide once per deactivation.
 */
package unnamed;

public final class ForegroundAwareState
    implements LifecycleState
{
    private boolean active;
    private final ActivationHandler handler;
    private boolean pinned;
    private final MiniPlayerView view;
    private boolean foreground;

    public ForegroundAwareState(MiniPlayerView miniPlayerView, ActivationHandler activationHandler)
    {
        view = miniPlayerView;
        handler = activationHandler;
    }

    private void activate()
    {
        if (!active)
        {
            active = true;
            handler.onActivate();
            view.show();
        }
    }

    private void deactivate()
    {
        // Either a pending request or the foreground state keeps the view shown; e.g. release
        // while in the foreground leaves it active until setForeground(false, ...) arrives.
        if (!pinned && !foreground && active)
        {
            active = false;
            view.hide();
        }
    }

    @Override
    public final boolean isActive()
    {
        return active;
    }

    @Override
    public final boolean isRequested()
    {
        return pinned;
    }

    @Override
    public final void release()
    {
        pinned = false;
        deactivate();
    }

    @Override
    public final void request()
    {
        pinned = true;
        activate();
    }

    @Override
    public final void setForeground(boolean isForeground, boolean force)
    {
        foreground = isForeground;
        if (foreground)
        {
            // Without force, entering the foreground only blocks deactivation and does not show a
            // view that is inactive.
            if (force)
            {
                activate();
            }
            return;
        } else
        {
            deactivate();
            return;
        }
    }
}
