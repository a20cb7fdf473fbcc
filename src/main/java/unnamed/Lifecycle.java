package unnamed;

/**
 * A component that the driving screen registers for one stage and keeps for that screen's
 * lifetime (presenters, models and player-state sources). It declares no callbacks of its own.
 */
public interface Lifecycle {
}
