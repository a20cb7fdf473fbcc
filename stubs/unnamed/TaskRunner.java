// Stand-in for the TV discovery SDK's task runner. The stand-in network answers at once, so the
// tasks run on the caller's thread.
package unnamed;

public final class TaskRunner {
    private TaskRunner() {
    }

    public static void run(Runnable task) {
        task.run();
    }
}
