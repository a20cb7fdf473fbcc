/*
 * A reusable Runnable that calls DatabaseController.access$800 with an owner and a position.
 * Instances come from a static free list and go back to it, so repeated posts avoid allocation.
 * obtain pops a pooled instance or allocates one, and run recycles the instance, so a caller must
 * not keep it or run it twice.
 */
package unnamed;

final class PooledRunnable implements Runnable
{
    /**
     * Caps the pool size. Recycling when 50 instances are already held discards the instance
     * instead.
     */
    private static final int MAX_POOL_SIZE = 50;

    // synchronized on POOL_LOCK
    private static PooledRunnable sPool;
    // synchronized on POOL_LOCK
    private static int sPoolSize;

    private static final Object POOL_LOCK = new Object();

    private PooledRunnable next;
    private DatabaseController owner;
    private int position;

    public static PooledRunnable obtain(DatabaseController owner,
                                        int position)
    {
        synchronized (POOL_LOCK)
        {
            // The pool is a singly linked stack chained through next, with sPool as its head.
            if (sPool != null)
            {
                final PooledRunnable runnable = sPool;

                runnable.init(owner, position);

                sPool = runnable.next;
                runnable.next = null;

                sPoolSize--;

                return runnable;
            }
        }

        // When the pool is empty, the new instance is allocated outside the lock.
        return new PooledRunnable(owner, position);
    }

    private PooledRunnable(DatabaseController owner, int position)
    {
        init(owner, position);
    }

    private void recycle()
    {
        // clear the references so pooled instances don't keep the owner alive
        init(null, 0);

        synchronized (POOL_LOCK)
        {
            if (sPoolSize < MAX_POOL_SIZE)
            {
                next = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }

    private void init(final DatabaseController owner,
                      final int position)
    {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run()
    {
        try
        {
            DatabaseController.access$800(owner,
                                          position);
        }
        finally
        {
            // Recycling in finally returns the instance to the pool even if the call throws.
            recycle();
        }
    }
}
