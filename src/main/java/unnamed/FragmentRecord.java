/*
 * Mutable holder pairing a primary and a secondary fragment with their transaction records and
 * added and shown flags.
 */
package unnamed;

import android.support.v4.app.Fragment;

final class FragmentRecord {
    public Fragment fragment;
    public TransactionRecord fragmentTransaction;
    public boolean isAdded;
    public boolean isShown;
    public Fragment secondaryFragment;
    public TransactionRecord secondaryTransaction;
}
