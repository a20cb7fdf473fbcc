/*
 * A ContentObserver that, on any change notification, runs DatabaseController.access$1500 for its
 * owner while holding the owner's lock.
 */
package unnamed;

import android.database.ContentObserver;

final class ChangeObserver extends ContentObserver
{
    private DatabaseController owner;

    public ChangeObserver(final DatabaseController owner)
    {
        // No Handler is given, so onChange runs on whatever thread delivers the notification.
        super(null);

        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange)
    {
        synchronized (owner.lock)
        {
            DatabaseController.access$1500(owner);
        }
    }
}
