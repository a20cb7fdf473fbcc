package unnamed;

import dagger.android.AndroidInjector;

/** The graph of one slate modal activity. */
public interface SlateModalActivityComponent extends AndroidInjector {

    abstract class Builder extends AndroidInjector.Builder {
    }
}
