/*
 * Dagger factory held in a single static instance. getInstance and create both return it, and each
 * get() builds a new EducationRouterImpl.
 */
package unnamed;

import dagger.internal.Factory;

public final class EducationRouterFactory implements Factory<EducationRouterImpl> {
  private static final EducationRouterFactory instance = new EducationRouterFactory();

  public EducationRouterFactory() {
  }

  public static Factory<EducationRouterImpl> getInstance() {
    return instance;
  }

  @SuppressWarnings("rawtypes")
  public static Factory create() {
    return instance;
  }

  @Override
  public final EducationRouterImpl get() {
    return new EducationRouterImpl();
  }
}
