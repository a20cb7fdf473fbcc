/*
 * Broadcasts a change by calling onChanged on every registered RecentItemsObserver, in
 * registration order.
 */
package unnamed;

import android.database.Observable;

import java.util.Iterator;

final class ItemsObservable
  extends Observable<RecentItemsObserver>
{
  final void notifyObservers()
  {
    Iterator<RecentItemsObserver> iterator = this.mObservers.iterator();
    while (iterator.hasNext()) {
      iterator.next().onChanged();
    }
  }
}
