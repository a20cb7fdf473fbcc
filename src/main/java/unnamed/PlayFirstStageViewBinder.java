package unnamed;

/**
 * Adds nothing of its own; all behaviour comes from DrivingFeature.
 */
public final class PlayFirstStageViewBinder extends DrivingFeature
{

    public PlayFirstStageViewBinder()
    {
    }
}
