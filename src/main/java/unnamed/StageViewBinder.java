package unnamed;

/** Keeps a stage's views bound to its presenters while the stage is shown. */
public interface StageViewBinder extends Feature {
}
