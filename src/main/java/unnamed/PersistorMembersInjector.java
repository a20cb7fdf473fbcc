package unnamed;

import com.spotify.music.spotlets.explicitcontent.service.ExplicitContentExperimentPreferencePersistor;

/**
 * Builder-side injector binding for the persistor; it declares no members.
 */
public interface PersistorMembersInjector extends AndroidInjectorBuilder<ExplicitContentExperimentPreferencePersistor> {}
