package unnamed;

/** Hears the user's skips, so that skip limits can be kept. */
public interface RestrictionsProvider {

    void onSkipToNext();

    void onSkipToPrevious();
}
