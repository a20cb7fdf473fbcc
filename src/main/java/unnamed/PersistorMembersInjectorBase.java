/*
 * Abstract, raw subtype of AndroidInjector.Builder that declares nothing beyond what the builder
 * inherits.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.service.ExplicitContentExperimentPreferencePersistor;
import dagger.android.AndroidInjector;

public abstract class PersistorMembersInjectorBase extends AndroidInjector.Builder {}
