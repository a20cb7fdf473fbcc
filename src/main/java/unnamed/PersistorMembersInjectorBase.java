package unnamed;

import com.spotify.music.spotlets.explicitcontent.service.ExplicitContentExperimentPreferencePersistor;

/**
 * Factory-side injector binding for the persistor; it declares no members of its own.
 */
public abstract class PersistorMembersInjectorBase extends AndroidInjectorFactory<ExplicitContentExperimentPreferencePersistor> {}
