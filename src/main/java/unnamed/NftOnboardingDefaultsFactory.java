package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

import dagger.internal.Factory;

/** Provides the view uri of the onboarding intro page (one of the taste onboarding uris). */
public final class NftOnboardingDefaultsFactory implements Factory<ViewUri> {
    private static final NftOnboardingDefaultsFactory INSTANCE = new NftOnboardingDefaultsFactory();

    public static Factory<ViewUri> create() {
        return INSTANCE;
    }

    @Override
    public ViewUri get() {
        return ViewUri.create(ViewUri.SCHEME + "internal:taste-onboarding");
    }
}
