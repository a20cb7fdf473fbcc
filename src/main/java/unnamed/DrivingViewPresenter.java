package unnamed;

import java.util.UUID;

/**
 * The carousel driving view's own presenter: starts and ends the driving session (logged with its
 * id), shows the connectivity, and leads out of driving mode or to now playing.
 */
public final class DrivingViewPresenter implements DrivingNavigation {
    public final ComponentContext.Stage state;
    private final DrivingView view;
    private final DrivingSessionLogger sessionLogger;
    private final DrivingNavigator navigator;
    private boolean closed;

    public DrivingViewPresenter(DrivingView view, ComponentContext.Stage state, DrivingSessionLogger sessionLogger, DrivingNavigator navigator) {
        this.view = Preconditions2.checkNotNull(view);
        this.state = Preconditions2.checkNotNull(state);
        this.sessionLogger = Preconditions2.checkNotNull(sessionLogger);
        this.navigator = Preconditions2.checkNotNull(navigator);
    }

    public void start() {
        closed = false;
        if (sessionLogger.sessionId.isEmpty()) {
            sessionLogger.sessionId = UUID.randomUUID().toString();
            sessionLogger.holder.logSender.log(new SessionEvent(sessionLogger.sessionId, "start_session", state.name, null));
        }
        view.showNowPlayingButton();
    }

    public void setOffline(boolean offline) {
        view.setOffline(offline);
        view.setConnected(!offline);
    }

    public void stop() {
        view.stop();
    }

    /** Ends the driving session for the reason and leaves driving mode; later calls do nothing. */
    @Override
    public void exit(String reason) {
        if (closed) {
            return;
        }
        closed = true;
        if (!sessionLogger.sessionId.isEmpty()) {
            sessionLogger.holder.logSender.log(new SessionEvent(sessionLogger.sessionId, "end_session", reason, null));
            sessionLogger.sessionId = "";
        }
        navigator.exit(reason);
    }

    @Override
    public void showNowPlaying() {
        navigator.showNowPlaying();
    }
}
