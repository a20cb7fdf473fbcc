package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;
import com.spotify.music.libs.viewuri.ViewUri;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.functions.Action1;

/**
 * What a click on a concert of the concerts hub does: opens that concert's page (its link URI,
 * shown by the main activity). A new callback on every get().
 */
public final class ResultCallbackFactory implements Factory<Action1<ConcertResult>> {
    private final Provider<Context> contextProvider;
    private final Provider<Flags> flagsProvider;

    private ResultCallbackFactory(Provider<Context> contextProvider, Provider<Flags> flagsProvider) {
        this.contextProvider = contextProvider;
        this.flagsProvider = flagsProvider;
    }

    public static Factory<Action1<ConcertResult>> create(Provider<Context> contextProvider, Provider<Flags> flagsProvider) {
        return new ResultCallbackFactory(contextProvider, flagsProvider);
    }

    /** The link URI of a concert: the app's scheme, "concert:" and the concert's id. */
    public static String concertUri(ConcertResult result) {
        return ViewUri.SCHEME + "concert:" + result.getConcert().getId();
    }

    @Override
    public Action1<ConcertResult> get() {
        final Context context = contextProvider.get();
        return new Action1<ConcertResult>() {
            @Override
            public void call(ConcertResult result) {
                context.startActivity(IntentFactory2.create(context, concertUri(result)).intent);
            }
        };
    }
}
