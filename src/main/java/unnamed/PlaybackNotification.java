/*
 * Composite signal that follows two others. When the track signal activates, it activates if
 * started is set, the playback source is active or the config is enabled. When the session signal
 * deactivates, it deactivates only if none of those three hold.
 */
package unnamed;

public final class PlaybackNotification extends SignalBase {

    boolean started;

    private final SignalBase controller;
    private final CallbackSignal trackSignal;
    private final SessionChanges resolver;
    private final PlaybackConfig config;

    public PlaybackNotification(PlaybackSource playbackSource,
                                PlaybackConfig playbackConfig,
                                CallbackSignal callbackSignal,
                                SessionChanges playerSession) {
        super("PlaybackNotification");
        controller = playbackSource;
        trackSignal = callbackSignal;
        config = playbackConfig;
        resolver = playerSession;

        SignalCallback resolverCallback = new SignalCallback() {
            @Override
            public final void onActivated() {
            }

            @Override
            public final void onDeactivated() {
                // All three must be false, so any one of them keeps the signal active.
                if (!started && !controller.isActive() && !config.enabled) {
                    deactivate();
                }
            }
        };
        SignalCallback controllerCallback = new SignalCallback() {
            @Override
            public final void onActivated() {
                // Any one is enough; for example, config.enabled true activates even with started
                // false and an inactive source.
                if (started || controller.isActive() || config.enabled) {
                    activate();
                }
            }

            @Override
            public final void onDeactivated() {
            }
        };
        // The track signal feeds only the activating check and the session only the deactivating
        // one.
        trackSignal.addCallback(controllerCallback);
        resolver.addCallback(resolverCallback);
    }

    /**
     * Deactivates regardless of started, the source or the config.
     */
    public final void refresh() {
        deactivate();
    }

}
