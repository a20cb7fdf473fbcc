/*
 * Fills a profile screen's source and options fields from two providers. Each injectMembers call
 * takes a fresh get() from both, so whether screens share a source or options depends on the
 * providers. create keeps only the last two of its three providers.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Gives a profile screen its source and options (the image service is not one of its members). */
public final class ProfileMembersInjectorFactory implements MembersInjector<Profile> {
    private final Provider<ProfileSource> source;
    private final Provider<ProfileOptionsContract> options;

    private ProfileMembersInjectorFactory(Provider<ProfileSource> source, Provider<ProfileOptionsContract> options) {
        this.source = Preconditions2.checkNotNull(source);
        this.options = Preconditions2.checkNotNull(options);
    }

    public static MembersInjector<Profile> create(Provider<RxResolver> imageService, Provider<ProfileSource> source,
            Provider<ProfileOptionsContract> options) {
        return new ProfileMembersInjectorFactory(source, options);
    }

    @Override
    public void injectMembers(Profile profile) {
        // A null screen is rejected before either provider is asked for a value.
        if (profile == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        profile.source = source.get();
        profile.options = options.get();
    }
}
