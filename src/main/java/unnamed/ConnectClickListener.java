package unnamed;

/** Hears a click on a connect button. */
public interface ConnectClickListener {
    void onClick();
}
