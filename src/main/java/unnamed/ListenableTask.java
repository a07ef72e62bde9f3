/*
 * As a FutureTask it is both a Runnable for executors and a Future whose get() blocks until the
 * task is done.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task whose result is read with get() once it has run.
 */
public class ListenableTask<T> extends FutureTask<T> {

    public ListenableTask(Callable<T> callable) {
        super(callable);
    }

}
