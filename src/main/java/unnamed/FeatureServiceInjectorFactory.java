package unnamed;

import com.spotify.mobile.android.service.feature.FeatureService;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector of FeatureService: the service keeps its own flag snapshot, so it has no injected members.
 */
public final class FeatureServiceInjectorFactory implements MembersInjector<FeatureService> {
    private FeatureServiceInjectorFactory() {
    }

    public static MembersInjector<FeatureService> create(Provider<?>... dependencies) {
        return new FeatureServiceInjectorFactory();
    }

    @Override
    public void injectMembers(FeatureService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
