package unnamed;

import android.app.Activity;

/** The page a curation screen (or a hubs screen built on it) is part of: the activity showing it. */
public interface CurationPageSource {
    Activity getActivity();
}
