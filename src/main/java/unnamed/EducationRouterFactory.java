package unnamed;

public final class EducationRouterFactory implements pqq<EducationRouterImpl> {
  private static final EducationRouterFactory instance = new EducationRouterFactory();

  public EducationRouterFactory() {
  }

  /**
   * One shared factory instance, but each get() builds a new router.
   */
  public static pqq<EducationRouterImpl> getInstance() {
    return instance;
  }

  @SuppressWarnings("rawtypes")
  public static pqq create() {
    return instance;
  }

  @Override
  public final EducationRouterImpl get() {
    return new EducationRouterImpl();
  }
}
