/*
 * Provides the Observable<Boolean> of a BooleanStateHolder. On each get call it takes the holder
 * from its provider and calls asObservable.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

public final class OptionalBooleanProvider
  implements Factory<Observable<Boolean>>
{
  private static boolean assertionsEnabled;
  private final Provider<BooleanStateHolder> stateHolderProvider;

  /**
   * Holds the inverse of desiredAssertionStatus, so the constructor's null check throws only when
   * assertions are enabled for this class.
   */
  static
  {
    boolean enabled;
    if (!OptionalBooleanProvider.class.desiredAssertionStatus()) {
		enabled = true;
	} else {
    	enabled = false;
	}
    assertionsEnabled = enabled;
  }

  private OptionalBooleanProvider(Provider<BooleanStateHolder> stateHolderProvider)
  {
    if (!assertionsEnabled)
      if (stateHolderProvider == null)
        throw new AssertionError();
    this.stateHolderProvider = stateHolderProvider;
  }

  public static Factory<Observable<Boolean>> create(Provider<BooleanStateHolder> stateHolderProvider)
  {
    return new OptionalBooleanProvider(stateHolderProvider);
  }

  @Override
  public final Observable<Boolean> get()
  {
    // checkNotNull throws NullPointerException with this message if asObservable returns null.
    return Preconditions.checkNotNull(this.stateHolderProvider.get().asObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
