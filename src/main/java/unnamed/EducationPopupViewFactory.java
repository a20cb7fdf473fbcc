/*
 * Dagger factory that builds a new EducationPopupView from the current Context and EducationRouter
 * on every get(). Both providers are checked for null only when assertions are enabled for this
 * class.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EducationPopupViewFactory implements Factory<EducationPopupView> {
  /**
   * True when assertions are disabled, in which case the null checks in the constructor are
   * skipped.
   */
  private static final boolean assertionsDisabled = !EducationPopupViewFactory.class.desiredAssertionStatus();
  private final Provider<Context> contextProvider;
  private final Provider<EducationRouter> routerProvider;

  private EducationPopupViewFactory(Provider<Context> contextProvider, Provider<EducationRouter> routerProvider) {
    if (!assertionsDisabled && contextProvider == null) {
      throw new AssertionError();
    }

    this.contextProvider = contextProvider;
    if (!assertionsDisabled && routerProvider == null) {
      throw new AssertionError();
    }

    this.routerProvider = routerProvider;
  }

  public static Factory<EducationPopupView> create(Provider<Context> context, Provider<EducationRouter> router) {
    return new EducationPopupViewFactory(context, router);
  }

  @Override
  public final EducationPopupView get() {
    // Providers are read in the order context, then router.
    return new EducationPopupView(contextProvider.get(), routerProvider.get());
  }
}
