/*
 * Takes a Runnable and hands it off; implementations decide where it runs.
 */
package unnamed;

public interface RunnablePoster
{

    public abstract void post(Runnable runnable);
}
