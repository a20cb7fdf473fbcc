package unnamed;

/**
 * Event logged when a page is opened from outside the app (a launcher shortcut, a widget or another
 * app): it names the source that launched it.
 */
public final class IntentAction extends Event2 {

    private IntentAction(String source) {
        super("external_launch");
        putParameter("source", source);
    }

    /** A null source is logged as "". */
    public static IntentAction create(String source) {
        return new IntentAction(source);
    }

    public String getSource() {
        return getParameter("source");
    }
}
