package unnamed;
import javax.inject.Provider;
import rx.Observable;

public final class ConnectStateFactory implements pqq {
    /**
     * True when assertions are off, in which case a null provider is not rejected at construction.
     */
    private static boolean assertionsDisabled;
    private final Provider<Observable<ConnectStateModel>> connectStateModelProvider;

    static {
        boolean z;
        if (ConnectStateFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ConnectStateFactory(Provider<Observable<ConnectStateModel>> connectStateModelProvider) {
        if (!assertionsDisabled && connectStateModelProvider == null) {
            throw new AssertionError();
        }
        this.connectStateModelProvider = connectStateModelProvider;
    }

    public static pqq<Observable<ConnectionState>> create(Provider<Observable<ConnectStateModel>> connectStateModelProvider) {
        return new ConnectStateFactory(connectStateModelProvider);
    }

    @Override
    public final Object get() {
        // Every get() maps the model stream again through a new ConnectionStateMapper.
        return pqu.a(this.connectStateModelProvider.get().flatMap(new ConnectionStateMapper()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
