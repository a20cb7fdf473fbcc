package unnamed;

import android.support.v4.app.Fragment;

/**
 * A screen of the now playing activity that shows lyrics; its injector (LyricsHostComponentImpl)
 * gives it the activity's navigator. Nothing creates one yet.
 */
public abstract class LyricsHost extends Fragment {
    public Navigator navigator;
}
