package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * A fragment that injects itself from its activity's component when it is attached: the activity
 * (a ComponentSource) hands over the component, and the fragment builds its own graph from it and
 * a FragmentModule of itself. Subclasses name that step injectFromComponent(), inject() or bindPresenter().
 */
public abstract class FragmentBase<C> extends CellTrackingFragment {

    /** An activity that holds the component its fragments inject themselves from. */
    public interface ComponentSource {
        Object getFragmentComponent();
    }

    private boolean injected;

    /**
     * Whether the fragment injects itself in onCreate rather than on attach: pages whose graph
     * takes what their onCreate reads from the arguments before calling super.onCreate.
     */
    protected boolean injectsOnCreate() {
        return false;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        if (injectsOnCreate()) {
            injectFromActivity();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injectsOnCreate()) {
            injectFromActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private void injectFromActivity() {
        if (!injected && getActivity() instanceof ComponentSource) {
            Object component = ((ComponentSource) getActivity()).getFragmentComponent();
            if (component != null) {
                injectFromComponent((C) component, new FragmentModule(this));
                injected = true;
            }
        }
    }

    protected void injectFromComponent(C component, FragmentModule fragmentModule) {
        inject(component, fragmentModule);
    }

    protected void inject(Object component, FragmentModule fragmentModule) {
        bindPresenter(component, fragmentModule);
    }

    protected void bindPresenter(Object component, FragmentModule fragmentModule) {
    }
}
