/*
 * Builds a GET request for the banner configuration with the stored locale, resolves it through
 * the RxResolver and maps each response to a BannerConfiguration with the Jackson mapper. A
 * non-200 status or a body that cannot be parsed is thrown as an IllegalStateException inside the
 * map, so subscribers get it through onError instead of a value.
 */
package com.spotify.mobile.android.spotlets.bundling.placebo;

import android.net.Uri;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;

/** Asks the bundling backend (through the core) for the user's banner configuration. */
public class BannerConfigurationRequester {

    public static final String CONFIGURATION_URI = "hm://bundling-placebo/v1/banner";

    private final ObjectMapper mapper;
    private final RxResolver resolver;
    private final String locale;

    public BannerConfigurationRequester(ObjectMapper mapper, RxResolver resolver, String locale) {
        this.mapper = mapper;
        this.resolver = resolver;
        this.locale = locale;
    }

    /** The configuration; an answer other than 200 fails the stream. */
    public Observable<BannerConfiguration> request() {
        String uri = CONFIGURATION_URI + "?locale=" + Uri.encode(locale == null ? "" : locale);
        return resolver.resolve(new Request(Request.GET, uri)).map(new Func1<Response, BannerConfiguration>() {
            @Override
            public BannerConfiguration call(Response response) {
                // Only exactly 200 counts as success; any other code fails the stream before the
                // body is read.
                if (response.getStatus() != 200) {
                    throw new IllegalStateException("banner configuration: status " + response.getStatus());
                }
                try {
                    return mapper.readValue(response.getBody(), BannerConfiguration.class);
                } catch (IOException e) {
                    throw new IllegalStateException("banner configuration could not be parsed", e);
                }
            }
        });
    }
}
