/*
 * Stateless Dagger factory shared through one static instance; create() always returns that
 * instance, while get() makes a new BannerEventFactory on every call.
 */
package unnamed;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class EventFactoryProvider implements Factory<BannerEventFactory>
{
    /**
     * Created once at class load by the static block.
     */
    private static final EventFactoryProvider INSTANCE;

    static {
        INSTANCE = new EventFactoryProvider();
    }

    public static Factory<BannerEventFactory> create() {
        return EventFactoryProvider.INSTANCE;
    }

    @Override
    public final BannerEventFactory get() {
        return Preconditions.checkNotNull(new BannerEventFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
