/*
 * Turns a stream of JSON messages into a stream of commands in three steps. It keeps only messages
 * with a non-null intent, converts each one with the handler, then drops those whose conversion
 * failed. Each call to get builds a new chain on the node stream.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func1;

/** The commands the speech service understood. */
public final class VoiceInputsFactory implements Factory<Observable<VoiceInput>> {
    private final Provider<Observable<JsonNode>> nodes;
    private final Provider<VoiceAsrHandler> handler;

    private VoiceInputsFactory(Provider<Observable<JsonNode>> nodes, Provider<VoiceAsrHandler> handler) {
        this.nodes = nodes;
        this.handler = handler;
    }

    public static Factory<Observable<VoiceInput>> create(Provider<Observable<JsonNode>> nodes, Provider<VoiceAsrHandler> handler) {
        return new VoiceInputsFactory(nodes, handler);
    }

    @Override
    public Observable<VoiceInput> get() {
        // Fetched once, outside the operators, so every message in this chain goes through the
        // same handler instead of asking the provider per message.
        final VoiceAsrHandler reader = handler.get();
        return nodes.get().filter(new Func1<JsonNode, Boolean>() {
            @Override
            public Boolean call(JsonNode node) {
                return reader.isInput(node);
            }
        }).map(new Func1<JsonNode, VoiceInput>() {
            @Override
            public VoiceInput call(JsonNode node) {
                return reader.toInput(node);
            }
        }).filter(new Func1<VoiceInput, Boolean>() {
            @Override
            public Boolean call(VoiceInput input) {
                // toInput returns null on a JSON error and map passes that null on, so this filter
                // keeps nulls from subscribers.
                return input != null;
            }
        });
    }
}
