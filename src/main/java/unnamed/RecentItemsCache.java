/*
 * Keeps a newest-first list of at most ten distinct items and publishes copies of it as an Rx
 * stream. add pushes to the front and addAll appends to the back; both then drop later duplicates
 * (keeping each item's first occurrence), cut the list to ten and notify observers. observe
 * registers an observer on the shared ItemsObservable, emits the current list at once, and
 * unregisters it when the subscriber unsubscribes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;
import rx.functions.Action0;

public final class RecentItemsCache<T>
  implements RecentItems<T>
{
  final ItemsObservable observable;
  /**
   * The front holds the last pushed item. After add and addAll the list holds at most ten entries.
   */
  final LinkedList<T> items;
  /**
   * Scratch set used only inside dedupe and cleared at its end.
   */
  private final Set<T> seenItems = new HashSet<>();
  /**
   * Scratch queue of (start, length) removal runs filled by dedupe; it is empty between calls.
   */
  private final Deque<Pair2<Integer, Integer>> pendingRanges = new LinkedList<>();
  
  public RecentItemsCache()
  {
    this.items = new LinkedList<>();
    this.observable = new ItemsObservable();
  }
  
  /** Queues the inclusive index range [start, end] for removal, stored as (start, length). */
  private void addRange(int start, int end)
  {
    this.pendingRanges.add(Pair2.create(start, end - start + 1));
  }
  
  private void trim()
  {
    // Drops entries from the back; for example, 12 items leave the first 10.
    if (this.items.size() - 10 > 0) {
      while (this.items.size() > 10) {
        this.items.removeLast();
      }
    }
  }
  
  private void dedupe()
  {
    int size = this.items.size();
    int runStart = -1;
    int j = 0;
    // Scans left to right. A repeated item starts or extends a run, and the run is queued when a
    // new item or the end of the list closes it. For example, [a, b, a, a, c, b] queues (2,2) and
    // (5,1) and leaves [a, b, c].
    while (j < size)
    {
      int next;
      if (!this.seenItems.add(this.items.get(j)))
      {
        int start = runStart;
        if (runStart == -1) {
          start = j;
        }
        next = start;
        if (j + 1 == size)
        {
          addRange(start, j);
          next = start;
        }
      }
      else
      {
        next = runStart;
        if (runStart != -1)
        {
          addRange(runStart, j - 1);
          next = -1;
        }
      }
      j += 1;
      runStart = next;
    }
    this.seenItems.clear();
    // Remove from the back so earlier indices stay valid.
    Iterator iterator = this.pendingRanges.descendingIterator();
    while (iterator.hasNext())
    {
      Pair2 range = (Pair2)iterator.next();
      List list = this.items;
      int start = ((Integer)range.first).intValue();
      // subList(start, start + length) covers exactly the queued run; iterator.remove leaves
      // pendingRanges empty for the next call.
      list.subList(((Integer)range.first).intValue(), ((Integer)range.second).intValue() + start).clear();
      iterator.remove();
    }
  }
  
  @Override
  public final List<T> getItems()
  {
    // Returns a read-only snapshot copy, so later changes to the cache do not show in it.
    return Collections.unmodifiableList(new ArrayList<>(this.items));
  }
  
  @Override
  public final void add(T item)
  {
    // push inserts at the head, so a re-added item moves to the front: its older copy now sits
    // later in the list and dedupe drops it.
    this.items.push(item);
    dedupe();
    trim();
    this.observable.notifyObservers();
  }
  
  @Override
  public final void addAll(List<T> list)
  {
    // New items go behind the existing ones, so an item already present keeps its place and the
    // appended copy is dropped.
    this.items.addAll(list);
    dedupe();
    trim();
    this.observable.notifyObservers();
  }
  
  @Override
  public final void clear()
  {
    this.items.clear();
    this.observable.notifyObservers();
  }
  
  @Override
  public final void remove(T item)
  {
    // Removes only the first equal element. Removal cannot create duplicates or exceed the cap, so
    // no dedupe or trim follows.
    this.items.remove(item);
    this.observable.notifyObservers();
  }
  
  @Override
  public final Observable<List<T>> observe()
  {
    return Observable.create(new Observable.OnSubscribe()
    {
      public final void call(Object o)
      {
        final Subscriber subscriber = (Subscriber)o;
        final RecentItemsObserver observer = new RecentItemsObserver()
        {
          @Override
          public final void onChanged()
          {
            // Notifications that arrive after unsubscribing are skipped. Each emission is a fresh
            // ArrayList copy of items.
            if (!subscriber.isUnsubscribed()) {
              subscriber.onNext(new ArrayList<>(RecentItemsCache.this.items));
            }
          }
        };
        // The observer is registered before the initial emission, so a change made in between
        // still produces a notification.
        RecentItemsCache.this.observable.registerObserver(observer);
        subscriber.onNext(new ArrayList<>(RecentItemsCache.this.items));
        // Unsubscribing removes the observer from the shared ItemsObservable, so it is no longer
        // held or called.
        subscriber.add(Subscriptions.create(new Action0()
        {
          @Override
          public final void call()
          {
            RecentItemsCache.this.observable.unregisterObserver(observer);
          }
        }));
      }
    });
  }
}
