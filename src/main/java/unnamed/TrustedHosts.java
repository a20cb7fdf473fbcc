/*
 * Compiles, during class initialization, ten anchored host-name patterns into a list held by an
 * anonymous object. Nine need an auth.api., account. or id. first label before one of three fixed
 * domains, and one names a single exact host.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class TrustedHosts {
    static {
        TrustedHosts.class.getSimpleName();
        new Object() {
            private final List<Pattern> patterns = new ArrayList<>();

            {
                // ([^/?#.]+\.)* allows zero or more extra labels without '/', '?', '#' or '.'. So
                // the prefix followed directly by the domain matches, as does the prefix, a.b. and
                // then the domain, but an empty label does not.
                patterns.add(Pattern.compile("^auth\\.api\\.([^/?#.]+\\.)*sonyentertainmentnetwork\\.com$"));
                patterns.add(Pattern.compile("^auth\\.api\\.([^/?#.]+\\.)*playstation\\.com$"));
                patterns.add(Pattern.compile("^auth\\.api\\.([^/?#.]+\\.)*playstationnetwork\\.com$"));
                patterns.add(Pattern.compile("^account\\.([^/?#.]+\\.)*sonyentertainmentnetwork\\.com$"));
                patterns.add(Pattern.compile("^account\\.([^/?#.]+\\.)*playstation\\.com$"));
                patterns.add(Pattern.compile("^account\\.([^/?#.]+\\.)*playstationnetwork\\.com$"));
                patterns.add(Pattern.compile("^id\\.([^/?#.]+\\.)*sonyentertainmentnetwork\\.com$"));
                patterns.add(Pattern.compile("^id\\.([^/?#.]+\\.)*playstation\\.com$"));
                patterns.add(Pattern.compile("^id\\.([^/?#.]+\\.)*playstationnetwork\\.com$"));
                patterns.add(Pattern.compile("^cert\\.vno\\.co\\.kr$"));
            }
        };
    }
}
