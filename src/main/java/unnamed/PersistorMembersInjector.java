/*
 * Raw AndroidInjector subtype that adds no members; all its behavior comes from AndroidInjector.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.service.ExplicitContentExperimentPreferencePersistor;
import dagger.android.AndroidInjector;

public interface PersistorMembersInjector extends AndroidInjector {}
