/*
 * Abstract contract for fragment management over the support library's Fragment types. It covers
 * starting transactions, running pending ones, looking fragments up by id or tag, reading and
 * popping the back stack, and saving or restoring fragments through a Bundle. It holds no state or
 * code of its own; subclasses supply every behaviour.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager.OnBackStackChangedListener;
import android.support.v4.app.FragmentTransaction;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

public abstract class FragmentManagerBase {
    public abstract void addOnBackStackChangedListener(OnBackStackChangedListener listener);

    public abstract FragmentTransaction beginTransaction();

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract boolean executePendingTransactions();

    /**
     * Back stack entries are exposed as Identifiable rather than as a concrete entry type.
     */
    public abstract Identifiable getBackStackEntryAt(int index);

    public abstract int getBackStackEntryCount();

    public abstract Fragment findFragmentById(int id);

    public abstract Fragment findFragmentByTag(String tag);

    public abstract List<Fragment> getFragments();

    public abstract Fragment getFragmentFromBundle(Bundle bundle, String key);

    public abstract boolean isStateSaved();

    public abstract void noteStateNotSaved();

    public abstract void popBackStack(String name);

    public abstract void popBackStackToId(int id);

    public abstract boolean popBackStackImmediate(String name);

    public abstract void putFragment(Bundle bundle, String key, Fragment fragment);

    public abstract Fragment.SavedState saveFragmentInstanceState(Fragment fragment);
}
