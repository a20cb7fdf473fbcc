/*
 * Dagger factory that hands out the observable held by one BooleanHolder and passes it through
 * Preconditions3.checkNotNull on each get().
 */
package unnamed;
import rx.Observable;
import dagger.internal.Factory;

public final class BooleanHolderFactory implements Factory {
  private static boolean assertionsDisabled;
  private final BooleanHolder booleanHolder;

  static {
    boolean z;
    // assertionsDisabled is true when assertions are not enabled for this class, so the null check
    // in the constructor only fires with assertions on.
    if (!BooleanHolderFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private BooleanHolderFactory(BooleanHolder booleanHolderr) {
    if (!assertionsDisabled && booleanHolderr == null) {
      throw new AssertionError();
    }
    this.booleanHolder = booleanHolderr;
  }

  public static Factory<Observable<Boolean>> create(BooleanHolder booleanHolderr) {
    return new BooleanHolderFactory(booleanHolderr);
  }

  @Override
  public final java.lang.Object get() {
    return Preconditions3.checkNotNull(this.booleanHolder.value, "Cannot return null from a non-@Nullable @Provides method");
  }
}
