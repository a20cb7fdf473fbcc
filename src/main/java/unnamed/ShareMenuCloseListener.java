/*
 * On dismiss, logs a dismissal only while no client event has passed through ShareMenuListener for
 * these dependencies; otherwise it does nothing.
 */
package unnamed;

public final class ShareMenuCloseListener implements ViewUriRouter.DismissListener {
    private ShareDependencies shareDependencies;

    public ShareMenuCloseListener(ShareDependencies shareDependencies) {
        this.shareDependencies = shareDependencies;
    }

    @Override
    public final void onDismiss() {
        if (!this.shareDependencies.eventLogged) {
            this.shareDependencies.eventLogger.logDismissed();
        }
    }
}
