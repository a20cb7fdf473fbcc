package unnamed;

import android.database.DataSetObserver;

/** Told when the recent items changed. */
public abstract class RecentItemsObserver extends DataSetObserver {
    @Override
    public abstract void onChanged();
}
