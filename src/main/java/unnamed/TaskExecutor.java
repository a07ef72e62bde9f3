/*
 * Turns Callables into ListenableTasks and passes them to the injected Executor. The task is
 * returned at once, whether or not it has run yet, because a queueing executor like the test's
 * runs it later.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskExecutor {

    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Wraps the callable in a task and hands it to the executor, which decides where and when it
     * runs.
     */
    public final <T> ListenableTask<T> submit(Callable<T> callable) {
        ListenableTask<T> task = new ListenableTask<>(callable);
        this.executor.execute(task);
        return task;
    }

}
