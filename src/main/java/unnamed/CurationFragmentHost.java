package unnamed;

import android.os.Parcelable;

/**
 * A mix-builder page opened from a search: besides what every curation page gets injected
 * (ShellMembersInjector), it keeps the search session it belongs to.
 */
public abstract class CurationFragmentHost<T extends Parcelable> extends AssistedCurationBaseFragment<T> {
    /** The search session (set by ShellMembersInjector). */
    SessionLogger sessionLogger;
}
