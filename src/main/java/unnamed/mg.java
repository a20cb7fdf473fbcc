/*
 * Abstract Callable base typed by Params and Result, built only through subclasses.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class mg<Params, Result> implements Callable<Result> {
    protected mg() { }
}
