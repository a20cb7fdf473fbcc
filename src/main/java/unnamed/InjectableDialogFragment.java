package unnamed;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * A dialog that its activity's component injects when it attaches (through the activity's
 * fragment injector); its child fragments are injected by childFragmentInjector.
 */
public abstract class InjectableDialogFragment extends DialogFragment {
    public DispatchingAndroidInjector<Fragment> childFragmentInjector;
    public DialogDependencies dependencies;

    @Override
    public void onAttach(Context context) {
        if (context instanceof FragmentInjectorHost) {
            DispatchingAndroidInjector<Fragment> injector = ((FragmentInjectorHost) context).supportFragmentInjector();
            if (injector != null) {
                injector.inject(this);
            }
        }
        super.onAttach(context);
    }

    /** An activity that injects its fragments. */
    public interface FragmentInjectorHost {
        DispatchingAndroidInjector<Fragment> supportFragmentInjector();
    }
}
