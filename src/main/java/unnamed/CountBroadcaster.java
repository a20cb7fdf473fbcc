/*
 * Forwards integer counts from a StateHolder into a CountDelegate, and passes each onCount call on
 * to every registered listener in registration order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import rx.Observer;

public final class CountBroadcaster implements CountListenerRegistry, UpdateListener, CountCallback {
  private final CountDelegate delegate;
  private final Set<CountListener> listeners;
  private boolean initialized;

  public CountBroadcaster(StateHolder<Integer> holder) {
    // A LinkedHashSet keeps registration order and ignores a listener that is added twice.
    this.listeners = new LinkedHashSet<>();
    // The delegate must exist before subscribe is called, because any value delivered during
    // subscribe is handed to it at once.
    this.delegate = new CountDelegate(DaggerPreconditions.requireProvider(this, 1));
    holder.subscribe(this);
    this.initialized = true;
  }

  @Override
  public final void onCount(int count) {
    for (CountListener listener : this.listeners) {
      listener.onCount(count);
    }
  }

  @Override
  public final void onNext(Object next) {
    Integer value = (Integer) next;
    // A value delivered during subscribe goes to update(), every later one to add().
    if (!initialized) {
      delegate.update(value);
    } else {
      delegate.add(value);
    }
    initialized = true;
  }

  @Override
  public final void addListener(CountListener listener) {
    listeners.add(listener);
  }
}
