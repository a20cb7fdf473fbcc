/*
 * Each log method builds a scannables event from an action name and a uri and hands it to a newly
 * made EventLogger3.
 */
package unnamed;

/** Logs what happens on the scannable screens into the app's event log. */
public class ScannableTracker {

    /**
     * Both parameters are put on every event, so onboarding events pass a null uri.
     */
    static final class ScannableEvent extends Event2 {
        ScannableEvent(String action, String uri) {
            super("scannables");
            putParameter("action", action);
            putParameter("uri", uri);
        }
    }

    public void logCodeShown(String uri) {
        new EventLogger3().log(new ScannableEvent("code-shown", uri));
    }

    public void logCodeFailed(String uri) {
        new EventLogger3().log(new ScannableEvent("code-failed", uri));
    }

    public void logOnboardingDone() {
        new EventLogger3().log(new ScannableEvent("onboarding-done", null));
    }
}
