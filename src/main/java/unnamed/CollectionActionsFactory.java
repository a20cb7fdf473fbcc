package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

public final class CollectionActionsFactory implements Factory<CollectionActions> {
  /**
   * Derived from desiredAssertionStatus; the null checks below only act with assertions enabled.
   */
  private static boolean assertionsDisabled;
  private final Provider2<Context> contextProvider;
  private final Provider2<ViewUri> viewUriProvider;
  private final Provider2<Flags> flagsProvider;

  static {
    boolean z;
    if (!CollectionActionsFactory.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }

  private CollectionActionsFactory(Provider2<Context> contextProviderr, Provider2<ViewUri> viewUriProviderr, Provider2<Flags> flagsProviderr) {
    if (!assertionsDisabled && contextProviderr == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProviderr;
    if (!assertionsDisabled && viewUriProviderr == null) {
      throw new AssertionError();
    }
    this.viewUriProvider = viewUriProviderr;
    if (!assertionsDisabled && flagsProviderr == null) {
      throw new AssertionError();
    }
    this.flagsProvider = flagsProviderr;
  }

  public static Factory<CollectionActions> create(Provider2<Context> contextProvider, Provider2<ViewUri> viewUri, Provider2<Flags> flags) {
    return new CollectionActionsFactory(contextProvider, viewUri, flags);
  }

  @Override
  public final java.lang.Object get() {
    // Builds new actions on every call from a freshly resolved context, view URI and flags.
    return new CollectionActions(contextProvider.get(), viewUriProvider.get(), flagsProvider.get());
  }
}
