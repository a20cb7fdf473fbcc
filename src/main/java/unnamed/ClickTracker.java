package unnamed;

/** Logs clicks (an item and the option or control clicked) into the app's event log. */
public class ClickTracker {

    public ClickTracker() {
    }

    public void logClick(Object item, Object option) {
        new EventLogger3().log(new Click(item, option));
    }

    static final class Click extends Event2 {
        Click(Object item, Object option) {
            super("click");
            putParameter("item", item);
            putParameter("option", option);
            putParameter("timestamp", Clock.now());
        }
    }
}
