package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** What an API client connects with: the scopes its APIs need. */
public final class ClientSettings {
    public final Set<Scope> requiredScopes;

    public ClientSettings(Set<Scope> requiredScopes) {
        this.requiredScopes = requiredScopes == null ? Collections.<Scope>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<>(requiredScopes));
    }
}
