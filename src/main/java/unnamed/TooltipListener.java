package unnamed;

/** Told when a tooltip view has finished hiding (its hide animation ended). */
public interface TooltipListener {
    void onHidden();
}
