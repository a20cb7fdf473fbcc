package unnamed;

/** Told when a SnackBar starts showing a message and when it hides it. */
public interface SnackBarCallbacks {
    void onShow();

    void onHide();
}
