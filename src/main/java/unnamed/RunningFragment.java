package unnamed;

/** The running screen that a link opens (see ScreenFragment). */
public class RunningFragment extends ScreenFragment {
    /** Set by RunningFragmentMembersInjector; without them the screen shows its plain form. */
    RunningPresenter presenter;
    com.spotify.android.flags.Flags flags;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (presenter == null) {
            flags = getFlags();
            presenter = new RunningModule().createPresenter(context, args().getString(ARG_USERNAME), flags, args());
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {
        if (presenter == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        RunningPageView view = new RunningPageView(inflater.getContext(), presenter);
        presenter.attach(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroyView();
    }
    public static RunningFragment newInstance() {
        return withArguments(new RunningFragment());
    }

    /** The screen with the flags it was opened with (the tempo launcher reads the tempo detection flag). */
    public static RunningFragment newInstance(com.spotify.android.flags.Flags flags) {
        return withArguments(new RunningFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
