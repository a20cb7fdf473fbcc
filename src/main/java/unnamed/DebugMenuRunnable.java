/*
 * Opens the debug release-history dialog with the start page fragment as its target under request
 * code 102, so the fragment's onActivityResult receives the chosen source.
 */
package unnamed;

final class DebugMenuRunnable
    implements Runnable
{

    private StartPageFragment fragment;

    DebugMenuRunnable(StartPageFragment startPageFragment)
    {
        fragment = startPageFragment;
    }

    @Override
    public final void run()
    {
        DebugReleaseHistoryDialog dialog = new DebugReleaseHistoryDialog();
        dialog.setTargetFragment(fragment, 102);
        dialog.show(fragment.getFragmentManager(), "DEBUG");
    }
}
