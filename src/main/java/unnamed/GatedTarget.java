package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;

import dagger.android.DispatchingAndroidInjector;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * A fragment behind a feature gate: it is shown while its gate is open and hidden while the gate
 * says it is disabled; its child fragments are injected by its activity's fragment injector.
 */
public abstract class GatedTarget extends BaseFragment {
    DispatchingAndroidInjector<Fragment> childInjector;
    Flags flags;
    Observable<Boolean> disabled;

    private View view;
    private Subscription subscription;
    private boolean shown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new FrameLayout(inflater.getContext());
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (disabled == null) {
            return;
        }
        subscription = disabled.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isDisabled) {
                shown = !Boolean.TRUE.equals(isDisabled);
                if (view != null) {
                    view.setVisibility(shown ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onStop();
    }

    /** Whether the gate is open (the target shows). */
    public final boolean isShown() {
        return shown;
    }
}
