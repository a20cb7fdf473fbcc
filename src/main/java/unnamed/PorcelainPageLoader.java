/*
 * Loads a page as an observable view model. Client query parameters are added to a base URL, the
 * request is resolved, and the JSON response is parsed into a PorcelainJsonPage. That page is
 * converted to a HubsViewModel tagged with sourceId. call lets the loader act as a function from a
 * base URL to that observable. Failures are replaced by the placeholder model with an error
 * component as its body. The stream is finally composed with Timeouts.fallbackAfter, using the
 * loading placeholder.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.cosmos.parser.JacksonResponseParser;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.json.HubsJsonComponentBundleDeserializer;
import com.spotify.mobile.android.porcelain.PorcelainPage;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import com.spotify.mobile.android.util.localization.SpotifyLocale;

import java.io.IOException;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class PorcelainPageLoader implements Func1 {
    private final Flags flags;
    final String sourceId;
    final HubsViewModel placeholderModel;
    /**
     * Applied through map after observeOn, so the conversion runs on the computation scheduler.
     */
    private final Func1<PorcelainJsonPage, HubsViewModel> pageConverter = new Func1() {
        // The extra data of the first space, if it is an object, becomes the view model's custom bundle.
        private HubsViewModel convertPage(PorcelainJsonPage jsonPage) {
            HubsViewModel viewModel;
            HubsViewModelBuilder builder = HubsPageConverter.toViewModel((PorcelainPage) jsonPage).toBuilder().setExtension(PorcelainPageLoader.this.sourceId);
            // No spaces, a missing node or a JSON null all leave the custom bundle unset.
            if (!jsonPage.getSpaces().isEmpty()) {
                JsonNode rawNode = jsonPage.getSpaces().get(0).getSpace().getExtraData();
                if (!(rawNode.isMissingNode() || rawNode.isNull())) {
                    JsonParser parser = rawNode.traverse(ServiceLocator.get(ObjectMapperFactory.class).builder().configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false).build());
                    try {
                        // Only an object is parsed; an array or scalar extra-data is skipped
                        // without logging.
                        if (parser.nextToken() == JsonToken.START_OBJECT) {
                            builder = builder.setCustom(new HubsJsonComponentBundleDeserializer().parseBundle(parser));
                        }
                    } catch (IOException | NullPointerException e) {
                        // Errors are only logged, so the page still converts, just without the
                        // custom bundle.
                        Logger.error(e, "Error converting extra-data to bundle", new Object[0]);
                    }
                }
            }
            viewModel = builder.build();
            return viewModel;
        }

        @Override
        public final Object call(Object obj) {
            return convertPage((PorcelainJsonPage) obj);
        }
    };

    public PorcelainPageLoader(Context context, Flags flags, String sourceId) {
        this.flags = Preconditions.checkNotNull(flags);
        this.sourceId = sourceId;
        // Built once per loader: its body holds the single loading component, and its custom
        // bundle carries the recently-played title from resources. The error path reuses this
        // model but swaps the body, so the custom bundle survives there too.
        this.placeholderModel = HubsViewModels.builder().setBodyArray(new HubsComponentModel[]{HubsImmutableComponentModel.builder().setId("mo/loadingView").setComponentId(LoadingViewComponent.loadingViewIdentifier).build()}).setCustom(HubsImmutableComponentBundle.builder().putBundle("experimental-zi-recently-played", HubsImmutableComponentBundle.builder().putString("title", context.getString(2131362295)).build()).build()).build();
    }

    @Override
    public final Object call(Object obj) {
        // A non-String argument throws ClassCastException.
        return loadPage((String) obj);
    }

    public final Observable<HubsViewModel> loadPage(String baseUrl) {
        // Parameters are appended after any the base URL already carries, and Uri.Builder encodes
        // their values.
        final Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        builder.appendQueryParameter("client-platform", "android");
        builder.appendQueryParameter("client-locale", SpotifyLocale.asString());
        builder.appendQueryParameter("client-timezone", Clock.getTimeZone().getID());
        builder.appendQueryParameter("client-version", ServiceLocator.get(VersionInfo.class).getVersionName());
        builder.appendQueryParameter("shows", String.valueOf(FeatureFlags2.isShowsEnabled(this.flags)));
        builder.appendQueryParameter("video-shows", String.valueOf(FeatureFlags2.isVideoShowsEnabled(this.flags)));
        // Kept final so the error handler can log the exact URL that was requested.
        final String requestUrl = builder.toString();
        // The single request is resolved through the RxResolver looked up at resolve time. The
        // parsed page is then converted on the computation scheduler.
        return ScalarSynchronousObservable.create(RequestBuilder.get(requestUrl).build()).flatMap(new Func1() {
            @Override
            public final Object call(Object obj) {
                return ServiceLocator.get(RxResolver.class).resolve((Request) obj);
            }
        }).compose(JacksonResponseParser.forClass(PorcelainJsonPage.class)).observeOn(ServiceLocator.get(SchedulerProvider.class).getComputationScheduler()).map(this.pageConverter).onErrorReturn(new Func1() {
            @Override
            public final Object call(Object obj) {
                Logger.error((Throwable) obj, "Error loading or processing response from %s", new Object[]{requestUrl});
                // Logged, then replaced by a value, so subscribers receive a model instead of an
                // error.
                return PorcelainPageLoader.this.placeholderModel.toBuilder().setBodyArray(new HubsComponentModel[]{HubsImmutableComponentModel.builder().setComponentId(ErrorViewComponent.errorViewIdentifier).build()}).build();
            }
        }).compose(Timeouts.fallbackAfter(300, this.placeholderModel));
    }
}
