package unnamed;

public final class ServiceModule2
{
/**
 * Each create() call delegates to provider.get(). Nothing is cached at this level.
 */
static <T> void bindProvider(final Class<T> type, final Provider2<T> provider)
{
ServiceLocator.register(type, new ServiceFactory<T>()
{
public final T create()
{
return provider.get();
}
});
}
}
