package unnamed;

/** The free-tier profile screen as its presenter drives it. */
public interface FreeTierProfileView {
}
