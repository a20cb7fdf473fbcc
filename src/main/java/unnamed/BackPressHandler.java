package unnamed;

/** A screen that handles the back button itself. */
public interface BackPressHandler {
    /** True when the press was handled and the host must not go back. */
    boolean onBackPressed();
}
