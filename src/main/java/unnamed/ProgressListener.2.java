package unnamed;

/**
 * Adds show, hide, dismiss and interactivity control to Presentable.
 */
public interface ProgressListener extends Presentable {

    void show();

    void hide();

    void dismiss();

    void setInteractive(boolean interactive);
}
