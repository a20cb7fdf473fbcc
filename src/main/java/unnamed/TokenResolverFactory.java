/*
 * Singleton Dagger factory whose get builds a new typed resolver on each call. The resolver reads
 * TokenResponse values through the RxResolver that ServiceLocator returns at that time.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.http.TokenResponse;

import dagger.internal.Factory;

/** Reads token answers through the app's cosmos resolver. */
public enum TokenResolverFactory implements Factory<RxTypedResolver<TokenResponse>> {
    INSTANCE;

    public static Factory<RxTypedResolver<TokenResponse>> create() {
        return INSTANCE;
    }

    @Override
    public RxTypedResolver<TokenResponse> get() {
        return new RxTypedResolver<TokenResponse>(TokenResponse.class, ServiceLocator.get(RxResolver.class));
    }
}
