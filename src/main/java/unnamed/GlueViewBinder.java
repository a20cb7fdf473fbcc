package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.EnumSet;

/**
 * {@link ComponentRenderer} implementation that creates and binds a <code>GLUE</code> view holder.
 *
 * @param <V> Glue view holder, subclass of {@link HasView}
 */
abstract class GlueViewBinder<V extends HasView> implements ComponentRenderer<View> {
    private final EnumSet<GlueLayoutTraits.Trait> layoutTraits;
    private final Class<V> viewClass;

    GlueViewBinder(EnumSet<GlueLayoutTraits.Trait> itemTypeLayoutTraits, Class<V> viewClass) {
        // Both arguments are required; each is checked before it is stored.
        layoutTraits = Preconditions2.check(itemTypeLayoutTraits);
        this.viewClass = Preconditions2.check(viewClass);
    }

    @Override
    public final View createView(ViewGroup parent, BinderConfig binderConfig) {
        // The holder's view is returned; bindView later finds the same holder again from this view
        // through ViewHolders.holderOf.
        return createGlueView(parent.getContext(), parent).getView();
    }

    @Override
    public final EnumSet<GlueLayoutTraits.Trait> getLayoutTraits() {
        return layoutTraits;
    }

    @Override
    public final void restoreChildStates(View view, HubsComponentModel model, ActionTarget actionTarget,
                                         int... childStates) {
        // The action target is not used; child states go to onChildStates with the holder of the
        // expected class.
        V hasView = ViewHolders.holderOf(view, viewClass);
        onChildStates(hasView, model, childStates);
    }

    @Override
    public final void bindView(View view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        V hasView = ViewHolders.holderOf(view, viewClass);
        bindComponent(hasView, model, binderConfig, stateBinder);
        // Model-aware holders get their state only after bindComponent has run.
        if (hasView instanceof ModelAware) {
            ((ModelAware) hasView).setState(ModelAwareHelper.stateOf(model));
        }
        // This runs last, so it overrides any enabled state set in bindComponent. A model without
        // a "disabled" flag stays enabled.
        hasView.getView().setEnabled(!HubsGlueDisabledHelper.isDisabled(model));
    }

    /**
     * Create a view holder instance.
     *
     * @param context Parent context
     * @param parent  View group for the view holder
     * @return A <code>GLUE</code> view holder instance
     */
    protected abstract V createGlueView(Context context, ViewGroup parent);

    /**
     * Bind Hubs data (e.g.: {@link HubsComponentModel}) to the contained view, e.g.: update text, images, accessories, etc.
     *
     * @param hasView           View container for this item type
     * @param model             Data model for this component
     * @param binderConfig      Configuration values for the binder
     * @param actionBinderStash State binder for this component
     */
    protected void bindComponent(V hasView, HubsComponentModel model, BinderConfig binderConfig,
                                          StateBinder actionBinderStash) {
        // Card components bind in bindCard; others override this method.
        bindCard(hasView, model, binderConfig, actionBinderStash);
    }

    /** The binding step of card components (see bindComponent). */
    protected void bindCard(V hasView, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
    }

    /**
     * Restore the state of children. By default the states are reported as unhandled.
     *
     * @param hasView View container for this item type
     * @param model   Data model for this component
     * @param states  Action state(s) of children of this component.
     */
    protected void onChildStates(V hasView, HubsComponentModel model, int... states) {
        // Subclasses that support child actions must override this method.
        Payloads.unhandled(states);
    }
}
