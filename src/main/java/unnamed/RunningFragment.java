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
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && RunningLinks.getTempo(getUri()) > 0) {
            ServiceLocator.get(com.spotify.mobile.android.cosmos.player.v2.PlayerFactory.class)
                    .create(new com.spotify.cosmos.android.ManagedResolver(getActivity(), this), getViewUri().toString(),
                            getFeatureIdentifier(), getFeatureIdentifier())
                    .play(com.spotify.mobile.android.cosmos.player.v2.PlayerContext.create(getUri()),
                            com.spotify.mobile.android.cosmos.player.v2.PlayOptions.EMPTY);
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

    /**
     * The screen of a running link with the flags it was opened with (the tempo launcher reads the
     * tempo detection flag); a link at a tempo plays its category at that tempo.
     */
    public static RunningFragment newInstance(String uri, com.spotify.android.flags.Flags flags) {
        return withArguments(new RunningFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_FLAGS, flags);
    }
}
