package unnamed;

import java.util.UUID;

/**
 * The driving stage's own presenter: starts and ends the driving session (logged with its id),
 * shows voice control while online, and carries out the stage's close, voice and collapse controls.
 * start() starts it, setOffline(offline) tells it the connectivity, stop() stops it, close(reason) ends it.
 */
public final class StageViewModel implements StageControlsListener {
    public final ComponentContext.Stage stage;
    private final DrivingStageView view;
    private final DrivingSessionLogger sessionLogger;
    private final DrivingNavigator navigator;
    private boolean closed;

    public StageViewModel(DrivingStageView view, ComponentContext.Stage stage, DrivingSessionLogger sessionLogger, DrivingNavigator navigator) {
        this.view = Preconditions2.checkNotNull(view);
        this.stage = Preconditions2.checkNotNull(stage);
        this.sessionLogger = Preconditions2.checkNotNull(sessionLogger);
        this.navigator = Preconditions2.checkNotNull(navigator);
    }

    /** Starts the stage: a driving session begins (when none runs) and the collapse button shows. */
    public void start() {
        closed = false;
        if (sessionLogger.sessionId.isEmpty()) {
            sessionLogger.sessionId = UUID.randomUUID().toString();
            sessionLogger.holder.logSender.log(new SessionEvent(sessionLogger.sessionId, "start_session", stage.name, null));
        }
        view.setVoiceVisible(true);
        view.showCollapseButton();
    }

    /** Voice control needs the network: it is offered only while online. */
    public void setOffline(boolean offline) {
        view.setVoiceEnabled(!offline);
        if (offline) {
            view.logEvent("offline");
        }
    }

    /** Stops the stage; the session goes on (the screen may come back). */
    public void stop() {
    }

    /** Ends the driving session for the reason and leaves driving mode; later calls do nothing. */
    @Override
    public void close(String reason) {
        if (closed) {
            return;
        }
        closed = true;
        if (!sessionLogger.sessionId.isEmpty()) {
            sessionLogger.holder.logSender.log(new SessionEvent(sessionLogger.sessionId, "end_session", reason, null));
            sessionLogger.sessionId = "";
        }
        view.onDismiss();
        navigator.exit(reason);
    }

    @Override
    public void activateVoiceControl() {
        if (!navigator.startVoiceControl()) {
            view.setVoiceEnabled(false);
        }
    }

    @Override
    public void collapse() {
        navigator.collapse();
    }
}
