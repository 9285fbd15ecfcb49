/*
 * Holds the outcome of asynchronous work and chains follow-up work onto it. Every field is guarded
 * by lock. The trySet methods and TaskCompletionSource.setError flip completed at most once, store
 * the outcome, wake waiters and run the queued continuations, all while still holding the lock.
 * continueWith either queues a wrapper that hands the continuation to an executor on completion,
 * or hands it over at once if the task is already completed; each continuation's own outcome lands
 * in a fresh TaskCompletionSource task. callAsyncCancellable and callBackground start work from a
 * Callable the same way.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * The outcome of work that may finish later: a result, an error or cancellation. Continuations
 * added before completion are run once the task completes.
 */
public class Task<TResult> {

    /**
     * Read from the shared executor holders when the class initializes; callBackground runs its
     * work on executorService.
     */
    public static final Executor BACKGROUND_EXECUTOR = TaskExecutors.INSTANCE.backgroundExecutor;
    public static final ExecutorService executorService = TaskExecutors.INSTANCE.executorService;
    public static final Executor UI_THREAD_EXECUTOR = UiExecutors.INSTANCE.uiExecutor;

    /**
     * Monitor for every field below, also notified on completion so that threads waiting on it
     * wake up.
     */
    public final Object lock = new Object();
    /**
     * Queued wrappers from continueWith; set to null after they run on completion.
     */
    public List<Continuation<TResult, Void>> continuations;
    /**
     * Set by the first trySet call or setError; every later completion attempt sees it and fails.
     */
    public boolean completed;
    public TResult result;
    public Exception error;
    /**
     * Cleared by TaskCompletionSource.setError and set by getError, recording whether the error
     * has been read.
     */
    public boolean errorHandled;

    public Task() {
        continuations = new ArrayList<>();
    }

    /**
     * Completes during construction; the continuation list is still empty, so nothing runs and the
     * list is then nulled.
     */
    public Task(TResult result) {
        continuations = new ArrayList<>();
        trySetResult(result);
    }

    /**
     * true gives a cancelled task, false a task completed with a null result.
     */
    public Task(boolean cancelled) {
        continuations = new ArrayList<>();
        if (cancelled)
            trySetCancelled();
        else
            trySetResult(null);
    }

    // Tasks created and completed once while the class is initialized; they are not kept.
    static {
        new Task<>(null);
        new Task<>(Boolean.TRUE);
        new Task<>(Boolean.FALSE);
        new Task<>(true);
    }

    /**
     * Checks whether this task has been completed, with a result, an error or by cancellation.
     *
     * @return {@code true} if the task has been completed, {@code false} otherwise.
     */
    public boolean isCompleted() {
        synchronized (lock) {
            return completed;
        }
    }

    /**
     * Gets the result of a successful task.
     *
     * @return The result, or {@code null} if none was set.
     */
    public TResult getResult() {
        // Also null for a task that is incomplete, cancelled or failed, so null alone does not
        // mean success.
        synchronized (lock) {
            return result;
        }
    }

    /**
     * Gets the error for a failed task and marks it as handled.
     *
     * @return The error for the task or {@code null} if no error was set.
     */
    public Exception getError() {
        synchronized (lock) {
            if (error != null) {
                errorHandled = true;
            }
            return error;
        }
    }

    /**
     * Sets the results of this task to be the cancelled state.
     */
    public boolean trySetCancelled() {
        // Only the completed flag changes here; result and error stay null. Returns false if any
        // outcome was already set.
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            lock.notifyAll();
            // Continuations run under lock on the completing thread; the continueWith wrappers
            // only hand work to an executor, so the lock is held briefly unless that executor runs
            // work inline.
            runContinuations();
            return true;
        }
    }

    /**
     * Sets the result of this task. If the {@link Task} has already been set (e.g. the task has been
     * cancelled or already had its result set), {@code false} will be returned instead.
     */
    public boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * Adds a continuation to this task, returning a new task that completes after the
     * continuation has finished running. If the task has already completed, the continuation is
     * handed to the executor immediately.
     *
     * <p>If the {@link Continuation} throws a {@link CancellationException} the new task is
     * cancelled; if it throws any other exception the new task gets that error.
     *
     * @param continuation The continuation to be run.
     * @param executor     The executor to use when running the continuation.
     * @return A task that is completed after the given continuation is run.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            final Continuation<TResult, TContinuationResult> continuation,
            final Executor executor,
            final CancellationToken ct
    ) {
        boolean completed;
        final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();
        // The completed check and the add share the lock, so completion cannot slip in between and
        // leave a queued continuation that never runs.
        synchronized (lock) {
            completed = this.isCompleted();
            if (!completed) {
                this.continuations.add(new Continuation<TResult, Void>() {
                    @Override
                    public Void then(Task<TResult> task) {
                        try {
                            // If the executor rejects the work, the returned task gets a
                            // TaskExecutionException instead of staying incomplete.
                            executor.execute(new ContinuationRunnable(tcs, continuation, task));
                        } catch (Exception e) {
                            tcs.setError(new TaskExecutionException(e));
                        }
                        return null;
                    }
                });
            }
        }
        // Executed after the lock is released, so the continuation is never started while this
        // thread holds this task's monitor.
        if (completed) {
            try {
                executor.execute(new ContinuationRunnable(tcs, continuation, this));
            } catch (Exception e) {
                tcs.setError(new TaskExecutionException(e));
            }
        }
        return tcs.task;
    }

    public final void runContinuations() {
        synchronized (lock) {
            // An exception from a continuation propagates to the completing caller; checked
            // exceptions are wrapped in RuntimeException.
            for (Continuation<TResult, Void> continuation : continuations) {
                try {
                    continuation.then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            continuations = null;
        }
    }

    public static <TResult> Task<TResult> callAsync(final Callable<TResult> callable, final Executor executor) {
        return callAsyncCancellable(callable, executor, null);
    }

    /**
     * Example: a callable returning 5 completes the task with 5; one throwing
     * CancellationException cancels it; any other exception becomes the error; if execute itself
     * throws, the error is a TaskExecutionException.
     */
    public static <TResult> Task<TResult> callAsyncCancellable(final Callable<TResult> callable, Executor executor, final CancellationToken ct) {
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!tcs.task.trySetResult(callable.call())) {
                            throw new IllegalStateException("Cannot set the result of a completed task.");
                        }
                    } catch (CancellationException e) {
                        tcs.cancel();
                    } catch (Exception e) {
                        tcs.setError(e);
                    }
                }
            });
        } catch (Exception e) {
            tcs.setError(new TaskExecutionException(e));
        }
        return tcs.task;
    }

    /**
     * Same as callAsync, but on executorService.
     */
    public static <TResult> Task<TResult> callBackground(Callable<TResult> callable) {
        return callAsyncCancellable(callable, executorService, null);
    }

} // Task
