package unnamed;

/** An event with a category and one label, e.g. ("AutoTrial", "dialog_shown"). */
public class SimpleEvent extends Event2 {

    public SimpleEvent(String category, String label) {
        super(category);
        putParameter("label", label);
    }
}
