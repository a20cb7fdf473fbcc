/*
 * get() only describes the work; defer runs it per subscriber. The JSON body is built first and
 * the stored count is raised. Chained concatMaps then wait, in order, for the playing link, an
 * access token and the service's replies. The body object is shared by those later steps, which is
 * why the playing link can still be added after the other fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyConnector$AsrService;

import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * A voice request to the speech service and its answers (one AsrResult a message). Each
 * subscription sends a new request: its id, the locale and screen language, the latest phrases,
 * how many requests this device has made (counted in the voice preferences) and what the player
 * is playing, with the access token. The graph also hands over the client info, flags and
 * connection state, which the request doesn't need (the service checks the flags).
 */
public final class JsonNodesFactory implements Factory<Observable<AsrResult>> {
    /**
     * The same name serves as the preferences key and as the body's JSON field, so the two always
     * match.
     */
    static final String KEY_REQUEST_COUNT = "request_count";
    /**
     * Caps the wait for a player state at one second; after that the request goes out without a
     * playing field instead of stalling.
     */
    static final long PLAYER_STATE_WAIT_MS = 1000L;

    private final Provider<String> requestIds;
    private final Provider<VoiceTokenProvider> tokens;
    private final Provider<SpeechProxyConnector$AsrService> service;
    private final Provider<ObjectMapper> mapper;
    private final Provider<VoiceLocale> locale;
    private final Provider<VoiceHistory> history;
    private final Provider<Context> context;
    private final Provider<String> prefsKey;
    private final Provider<Observable<PlayerState>> playerStates;
    private final Provider<String> language;

    private JsonNodesFactory(Provider<String> requestIds, Provider<VoiceTokenProvider> tokens, Provider<SpeechProxyConnector$AsrService> service,
            Provider<ObjectMapper> mapper, Provider<VoiceLocale> locale, Provider<VoiceHistory> history, Provider<Context> context,
            Provider<String> prefsKey, Provider<Observable<PlayerState>> playerStates, Provider<String> language) {
        this.requestIds = requestIds;
        this.tokens = tokens;
        this.service = service;
        this.mapper = mapper;
        this.locale = locale;
        this.history = history;
        this.context = context;
        this.prefsKey = prefsKey;
        this.playerStates = playerStates;
        this.language = language;
    }

    public static Factory<Observable<AsrResult>> create(Provider<String> requestIds, Provider<VoiceTokenProvider> tokens,
            Provider<SpeechProxyConnector$AsrService> service, Provider<ObjectMapper> mapper, Provider<VoiceLocale> locale,
            Provider<VoiceHistory> history, Provider<Context> context, Provider<?> clientInfo, Provider<String> prefsKey,
            Provider<Observable<PlayerState>> playerStates, Provider<String> language, Provider<?> flags, Provider<?> connectionState) {
        return new JsonNodesFactory(requestIds, tokens, service, mapper, locale, history, context, prefsKey, playerStates, language);
    }

    @Override
    public Observable<AsrResult> get() {
        // Every subscription is a new request with a new id, fresh phrases and another count
        // increment. Subscribing twice sends two requests and counts two.
        return Observable.defer(new Func0<Observable<AsrResult>>() {
            @Override
            public Observable<AsrResult> call() {
                // The id is read once and captured, so every AsrResult of this subscription
                // carries the body's request_id.
                final String id = requestIds.get();
                final ObjectNode request = mapper.get().createObjectNode();
                request.put("request_id", id);
                request.put("locale", locale.get().tag());
                request.put("language", language.get());
                ArrayNode phrases = request.putArray("history");
                for (String phrase : history.get().recent()) {
                    phrases.add(phrase);
                }
                // The count is raised before the token or service is reached, so a request that
                // later fails still counts. For example, a stored 4 puts 5 in the body and stores
                // 5.
                request.put(KEY_REQUEST_COUNT, countRequest());
                // playing() emits exactly one value, a link or null, so the token is fetched once
                // per request.
                return playing().concatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String entityUri) {
                        // A null link leaves the field out instead of writing a JSON null.
                        if (entityUri != null) {
                            request.put("playing", entityUri);
                        }
                        return tokens.get().token();
                    }
                }).concatMap(new Func1<String, Observable<JsonNode>>() {
                    @Override
                    public Observable<JsonNode> call(String token) {
                        return service.get().recognize(token, request);
                    }
                }).map(new Func1<JsonNode, AsrResult>() {
                    @Override
                    public AsrResult call(JsonNode body) {
                        return new AsrResult(id, body);
                    }
                });
            }
        });
    }

    private int countRequest() {
        SharedPreferences preferences = context.get().getSharedPreferences(prefsKey.get(), Context.MODE_PRIVATE);
        // A missing key reads as 0, so the first request sends 1. apply() writes in the
        // background, and the new count is used at once.
        int count = preferences.getInt(KEY_REQUEST_COUNT, 0) + 1;
        preferences.edit().putInt(KEY_REQUEST_COUNT, count).apply();
        return count;
    }

    /** The link of what is playing, or null (nothing, or no state in time). */
    private Observable<String> playing() {
        return playerStates.get().take(1).map(new Func1<PlayerState, String>() {
            @Override
            public String call(PlayerState state) {
                return state == null ? null : state.entityUri();
            }
        }).timeout(PLAYER_STATE_WAIT_MS, TimeUnit.MILLISECONDS).defaultIfEmpty(null).onErrorReturn(new Func1<Throwable, String>() {
            @Override
            public String call(Throwable error) {
                return null;
            }
        });
    }
}
