package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
  /**
   * The factory holds no state; each get() asks the session manager to create an ObjectMapper.
   */
  private static final ObjectMapperFactory INSTANCE = new ObjectMapperFactory();

  public static Factory<ObjectMapper> create() {  
    return INSTANCE;
  }

  /** A mapper of the ObjectMapperFactory that the provider gives (a new one on each get()). */
  public static Factory<ObjectMapper> create(javax.inject.Provider<?> factoryProvider) {
    return JsonMapperFactory.create(factoryProvider);
  }

  @SuppressWarnings("RedundantArrayCreation")
  @Override
  public ObjectMapper get() {  
    return Preconditions3.checkNotNull(
        BannerModule.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Same as builder(). */
  public ObjectMapperBuilder newBuilder() {
    return builder();
  }

  /**
   * A builder of a new ObjectMapper of its own (a copy of the app's default JSON mapper),
   * configured by the caller.
   */
  public ObjectMapperBuilder builder() {
    return new ObjectMapperBuilder(com.spotify.mobile.android.cosmos.JacksonSerializer.defaultMapper().copy());
  }

  /** Same as getConfig. */
  public MapperConfig getMapper() {
    return getConfig();
  }

  /** The configuration that new mappers are made from; its mapper is a new one. */
  public MapperConfig getConfig() {
    return new MapperConfig(get());
  }
}
