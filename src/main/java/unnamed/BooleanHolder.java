/*
 * Wraps a Boolean observable and rejects a null one through Preconditions2 when constructed.
 */
package unnamed;
import rx.Observable;

public final class BooleanHolder {
  final Observable<Boolean> value;

  public BooleanHolder(Observable<Boolean> value) {
    this.value = (Observable) Preconditions2.checkNotNull(value);
  }
}
