package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * Bundles the four arguments PlayerFactory.create takes. PlayerProvider2 reads them each time it
 * builds a Player.
 */
public final class PlayerConfig
{
  FeatureIdentifier featureIdentifier;
  FeatureIdentifier secondaryFeatureIdentifier;
  String sessionName;
  Resolver resolver;
  
  public PlayerConfig(Resolver paramResolver, String paramString, FeatureIdentifier paramFeatureIdentifier1, FeatureIdentifier paramFeatureIdentifier2)
  {
    resolver = ((Resolver)ekz.a(paramResolver));
    sessionName = ((String)ekz.a(paramString));
    featureIdentifier = ((FeatureIdentifier)ekz.a(paramFeatureIdentifier1));
    secondaryFeatureIdentifier = ((FeatureIdentifier)ekz.a(paramFeatureIdentifier2));
  }
}
