package unnamed;

/** The party screen that a link opens (see ScreenFragment). */
public class PartyFragment extends ScreenFragment {
    public static PartyFragment newInstance() {
        return withArguments(new PartyFragment());
    }
}
