package unnamed;

import dagger.android.AndroidInjector;

/** The graph of one activity that builds its own (see ActivityComponentBuilderBase). */
public interface ActivityComponentBase extends AndroidInjector {
}
