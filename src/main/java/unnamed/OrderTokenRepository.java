/*
 * Holds what a token submit needs: the session, the resolver, and the target URL, which is built
 * once from a base and an optional path.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

public final class OrderTokenRepository
{

    public final PartnerSessionHub session;
    final String url;
    final RxResolver resolver;

    public OrderTokenRepository(PartnerSessionHub partnersessionhub, RxResolver rxresolver, String baseUrl, String path)
    {
        String suffix = path;
        // A null path adds nothing, so url is the base alone.
        if(path == null)
        {
            suffix = "";
        }
        session = partnersessionhub;
        resolver = rxresolver;
        url = (new StringBuilder()).append(baseUrl).append(suffix).toString();
    }
}
