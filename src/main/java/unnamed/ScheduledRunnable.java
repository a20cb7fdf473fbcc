package unnamed;

/** A scheduled run of a task: forgets the pending entry, then runs the task. */
final class ScheduledRunnable implements Runnable {
    private final RefreshScheduler scheduler;
    private final Runnable task;

    ScheduledRunnable(RefreshScheduler scheduler, Runnable task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        scheduler.scheduledTasks.remove(task);
        task.run();
    }
}
