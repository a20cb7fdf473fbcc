package unnamed;

/**
 * The ad view an ad presenter drives: shows, hides and dismisses the ad and switches whether it
 * takes touches. (Moved here from the second half of the ProgressListener source, which held this
 * interface under the wrong name.)
 */
public interface AdsView {

    void show();

    void hide();

    void dismiss();

    void setInteractive(boolean interactive);
}
