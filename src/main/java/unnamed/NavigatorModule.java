package unnamed;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/** The listeners a curation graph's navigator and user context start with: none. */
public final class NavigatorModule {

    private NavigatorModule() {
    }

    public static Provider<Set<Object>> provideNavigator() {
        return new Provider<Set<Object>>() {
            @Override
            public Set<Object> get() {
                return Collections.emptySet();
            }
        };
    }
}
