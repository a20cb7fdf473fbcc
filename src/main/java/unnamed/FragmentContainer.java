package unnamed;

/** The container the app's pages are shown in, as far as pages need it: it shows their title. */
public interface FragmentContainer extends HeaderTitle {
}
