/*
 * Assembles the function that turns a username into an Observable of Images. On each get it sets
 * the list policy's attributes to request images, attaches that policy to the decoration policy,
 * and wraps both in a new Policy. It then builds a PlaylistSource from the Context and
 * ManagedResolver and returns a UserImagesFetchFunc bound to that source and policy. Every call
 * configures the provided policy objects again and creates a new source.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.ListPolicy;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.music.spotlets.social.model.Images;

import java.util.Collections;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;
import rx.functions.Func1;

public final class UserImagesFetcherFactory implements Factory<Func1<String, Observable<Images>>> {
    /**
     * Assertions off makes this true, so the four provider null checks are skipped.
     */
    private static boolean assertionsDisabled = !UserImagesFetcherFactory.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;
    private final Provider<ManagedResolver> resolverProvider;
    private final Provider<ListPolicy> listPolicyProvider;
    private final Provider<DecorationPolicy> decorationPolicyProvider;

    private UserImagesFetcherFactory(Provider<Context> contextProvider, Provider<ManagedResolver> resolverProvider, Provider<ListPolicy> listPolicyProvider,
                                     Provider<DecorationPolicy> decorationPolicyProvider) {
        if (assertionsDisabled || contextProvider != null) {
            this.contextProvider = contextProvider;
            if (assertionsDisabled || resolverProvider != null) {
                this.resolverProvider = resolverProvider;
                if (assertionsDisabled || listPolicyProvider != null) {
                    this.listPolicyProvider = listPolicyProvider;
                    if (assertionsDisabled || decorationPolicyProvider != null) {
                        this.decorationPolicyProvider = decorationPolicyProvider;
                        return;
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<Func1<String, Observable<Images>>> create(Provider<Context> contextProvider, Provider<ManagedResolver> resolverProvider,
                                                                     Provider<ListPolicy> listPolicyProvider, Provider<DecorationPolicy> decorationPolicyProvider) {
        return new UserImagesFetcherFactory(contextProvider, resolverProvider, listPolicyProvider, decorationPolicyProvider);
    }

    @Override
    public final Func1<String, Observable<Images>> get() {
        Context context = this.contextProvider.get();
        ManagedResolver resolver = this.resolverProvider.get();
        ListPolicy listPolicy = this.listPolicyProvider.get();
        DecorationPolicy decorationPolicy = this.decorationPolicyProvider.get();
        // The attribute map comes from Collections.singletonMap. It is immutable and holds only
        // the images entry, set to true.
        listPolicy.setListAttributes(Collections.singletonMap("images", Boolean.valueOf(true)));
        // The list policy is configured before it is attached and wrapped, so the Policy is built
        // from objects that already carry the images attribute.
        decorationPolicy.setListPolicy(listPolicy);
        Policy policy = new Policy(decorationPolicy);
        // The source captures the Context and resolver fetched here, and later calls to the
        // returned function reuse this same source.
        PlaylistSourceInputs playlistSourceInputs = new PlaylistSourceInputs(context, resolver);
        PlaylistSource source = new PlaylistSource(playlistSourceInputs);
        // The returned function holds this source and policy, so every username passed to it is
        // fetched with the same policy.
        return (Func1) Preconditions3.checkNotNull(new UserImagesFetchFunc(source, policy),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
