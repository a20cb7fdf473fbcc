package unnamed;

/** The listener a loader holds when no one listens. */
final class NoOpSignUpStateListener implements SignUpStateListener {
    @Override
    public void onLoaded() {
    }

    @Override
    public void onFailed() {
    }
}
