/*
 * Abstract result tying a presenter and a filterable context to that presenter's explicit
 * decision.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;

abstract class ContextFilterResult {

    abstract ExplicitContentPresenter getPresenter();

    abstract ExplicitFilterableContext getContext();

    abstract boolean isExplicit();
}
