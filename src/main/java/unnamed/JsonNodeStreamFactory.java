/*
 * Narrows the voice results to their JSON bodies. get() maps each AsrResult to its body, dropping
 * the request id, and shares the mapped stream.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func1;

/** The messages of a voice request's answers, shared by everything that reads them. */
public final class JsonNodeStreamFactory implements Factory<Observable<JsonNode>> {
    private final Provider<Observable<AsrResult>> results;

    private JsonNodeStreamFactory(Provider<Observable<AsrResult>> results) {
        this.results = results;
    }

    public static Factory<Observable<JsonNode>> create(Provider<Observable<AsrResult>> results) {
        return new JsonNodeStreamFactory(results);
    }

    @Override
    public Observable<JsonNode> get() {
        // share() lets all subscribers of one returned stream use a single upstream subscription.
        // The request behind the results is then sent once while anyone is subscribed, not once
        // per reader.
        return results.get().map(new Func1<AsrResult, JsonNode>() {
            @Override
            public JsonNode call(AsrResult result) {
                return result.body;
            }
        }).share();
    }
}
