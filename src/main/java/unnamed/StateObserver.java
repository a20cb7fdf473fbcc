package unnamed;

import android.database.DataSetObserver;

/**
 * Told when a page's header state ({@link SessionState2}) changes; registered on its observable.
 */
public abstract class StateObserver extends DataSetObserver {

    @Override
    public abstract void onChanged();
}
