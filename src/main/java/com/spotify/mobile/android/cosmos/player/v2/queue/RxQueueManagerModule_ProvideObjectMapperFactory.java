package com.spotify.mobile.android.cosmos.player.v2.queue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.mobile.android.cosmos.JacksonSerializer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of the queue's mapper: the app's mapper when the source provides an ObjectMapper,
 * else the cosmos client's default mapper.
 */
public final class RxQueueManagerModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
    private final Provider<?> mapperSource;

    public RxQueueManagerModule_ProvideObjectMapperFactory(Provider<?> mapperSource) {
        this.mapperSource = mapperSource;
    }

    @Override
    public ObjectMapper get() {
        Object source = mapperSource == null ? null : mapperSource.get();
        return source instanceof ObjectMapper ? (ObjectMapper) source : JacksonSerializer.defaultMapper();
    }

    public static Factory<ObjectMapper> create(Provider<?> mapperSource) {
        return new RxQueueManagerModule_ProvideObjectMapperFactory(mapperSource);
    }
}
