package unnamed;

import android.content.Context;

/** Hands out the app's one sponsorship fetcher. */
public final class SponsorshipStore {
    private static SponsorshipFetcher fetcher;

    public static synchronized SponsorshipFetcher getFetcher(Context context) {
        if (fetcher == null) {
            fetcher = new SponsorshipFetcher(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return fetcher;
    }

    /** Forgets the fetcher (for a new process state in tests). */
    static synchronized void reset() {
        fetcher = null;
    }
}
