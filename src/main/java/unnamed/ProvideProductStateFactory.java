/*
 * Supplies a shared stream of product-state maps. It subscribes with "SUB" to the product-state
 * URI through RxResolver, and ProductStateMapper parses each response into a string map. A
 * CombiningOperator then applies MergeMapsFunction, which copies the previous map and lays the
 * update's entries over it. OperatorReplay.create(...).autoConnect() connects upstream on the
 * first subscriber and replays the emitted maps to later ones. Delivery happens on the main
 * scheduler, and each get() builds a separate stream.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;

import java.util.Map;

import rx.internal.operators.OperatorReplay;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;

public final class ProvideProductStateFactory implements Factory<Observable<Map<String, String>>> {
    private static final boolean assertionsDisabled;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<RxResolver> resolverProvider;
    /**
     * Only its main scheduler is used, for delivery to subscribers.
     */
    private final Provider<Schedulers> schedulerProvider;

    static {
        boolean z;
        if (ProvideProductStateFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ProvideProductStateFactory(Provider<RxResolver> resolverProvider, Provider<Schedulers> schedulerProvider, Provider<ObjectMapper> objectMapperProvider) {
        if (assertionsDisabled || resolverProvider != null) {
            this.resolverProvider = resolverProvider;
            if (assertionsDisabled || schedulerProvider != null) {
                this.schedulerProvider = schedulerProvider;
                if (assertionsDisabled || objectMapperProvider != null) {
                    this.objectMapperProvider = objectMapperProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Observable<Map<String, String>>> create(Provider<RxResolver> resolverProvider, Provider<Schedulers> schedulerProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new ProvideProductStateFactory(resolverProvider, schedulerProvider, objectMapperProvider);
    }

    @Override
    public final Observable<Map<String, String>> get() {
        RxResolver resolver = this.resolverProvider.get();
        Schedulers schedulers = this.schedulerProvider.get();
        ObjectMapper objectMapper = this.objectMapperProvider.get();
        // Example for MergeMapsFunction: previous {a=1, b=2} and update {b=3} give the
        // unmodifiable {a=1, b=3}. observeOn comes after autoConnect, so only delivery to each
        // subscriber moves to the main scheduler.
        return Preconditions3.checkNotNull(OperatorReplay.create(resolver.resolve(new Request("SUB", "sp://product-state/v1/values")).map(new ProductStateMapper(objectMapper)).lift(new CombiningOperator(new MergeMapsFunction()))).autoConnect().observeOn(schedulers.getMainScheduler()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
