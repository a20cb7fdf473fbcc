package unnamed;

/** Base of the full-screen feature fragments (now playing, education, assisted curation): a plain app fragment. */
public abstract class BaseFragment2 extends BaseFragment {
}
