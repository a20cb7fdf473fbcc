/*
 * Empty DrivingModeObserver; the byte constructor only calls the private no-argument one.
 */
package unnamed;

final class NoOpStage
    implements DrivingModeObserver
{

    private NoOpStage()
    {
    }

    NoOpStage(byte byte0)
    {
        this();
    }
}
