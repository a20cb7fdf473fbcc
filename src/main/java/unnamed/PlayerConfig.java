/*
 * Bundles the four arguments that PlayerProvider2 passes to the player factory: a resolver, a
 * session name, and primary and secondary feature identifiers. Any null makes checkNotNull throw
 * at construction. The fields are package-private and not final.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class PlayerConfig
{
  FeatureIdentifier featureIdentifier;
  FeatureIdentifier secondaryFeatureIdentifier;
  String sessionName;
  Resolver resolver;
  
  public PlayerConfig(Resolver paramResolver, String paramString, FeatureIdentifier paramFeatureIdentifier1, FeatureIdentifier paramFeatureIdentifier2)
  {
    resolver = Preconditions.checkNotNull(paramResolver);
    sessionName = Preconditions.checkNotNull(paramString);
    featureIdentifier = Preconditions.checkNotNull(paramFeatureIdentifier1);
    secondaryFeatureIdentifier = Preconditions.checkNotNull(paramFeatureIdentifier2);
  }
}
