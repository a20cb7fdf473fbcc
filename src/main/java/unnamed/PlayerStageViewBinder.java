package unnamed;

/** The view binder of a stage that shows the player. */
public interface PlayerStageViewBinder extends StageViewBinder {
}
