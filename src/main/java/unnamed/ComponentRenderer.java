package unnamed;

import android.view.View;

import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.EnumSet;

/**
 * A view binder of a hubs component that also says how it is laid out (its layout traits). Its
 * two binding steps have the names the component code uses: {@link #bindView(View,
 * HubsComponentModel, BinderConfig, StateBinder)} binds the model, {@link #restoreChildStates}
 * restores the states of child actions.
 */
public interface ComponentRenderer<V extends View> extends ViewBinder<V> {
    EnumSet<GlueLayoutTraits.Trait> getLayoutTraits();

    void bindView(V view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder);

    /** Restores child action states; a component without child actions has none to restore. */
    default void restoreChildStates(V view, HubsComponentModel model, ActionTarget<View> actionTarget, int... childStates) {
    }

    @Override
    default void bindViewModel(V view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        bindView(view, model, binderConfig, stateBinder);
    }

    @Override
    default void bindView(V view, HubsComponentModel model, ActionTarget<View> actionTarget, int... childStates) {
        restoreChildStates(view, model, actionTarget, childStates);
    }
}
