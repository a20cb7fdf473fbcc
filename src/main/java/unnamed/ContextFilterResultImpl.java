/*
 * A value with final fields recording which presenter judged which context and whether it found it
 * explicit. The constructor rejects a null presenter or context with a NullPointerException naming
 * the argument; the flag, a primitive, needs no check.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;

/** The verdict of one presenter on one context. */
final class ContextFilterResultImpl extends ContextFilterResult {

    private final ExplicitContentPresenter presenter;
    private final ExplicitFilterableContext context;
    private final boolean explicit;

    ContextFilterResultImpl(ExplicitContentPresenter presenter, ExplicitFilterableContext context, boolean explicit) {
        if (presenter == null) {
            throw new NullPointerException("Null presenter");
        }
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.presenter = presenter;
        this.context = context;
        this.explicit = explicit;
    }

    @Override
    ExplicitContentPresenter getPresenter() {
        return presenter;
    }

    @Override
    ExplicitFilterableContext getContext() {
        return context;
    }

    @Override
    boolean isExplicit() {
        return explicit;
    }

    @Override
    public String toString() {
        // Prints all three fields, e.g. ContextFilterResult{presenter=P, context=C,
        // explicit=true}, using each object's own toString.
        return "ContextFilterResult{presenter=" + presenter + ", context=" + context + ", explicit=" + explicit + "}";
    }
}
