package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, then calls back on the main thread.
 */
public final class BackgroundTaskRunner {
    public interface BackgroundTaskCallback {
        void onTaskFinished();
    }

    /**
     * One thread: tasks run one at a time in the order submitted.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static void run(Runnable work, BackgroundTaskCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            work.run();
            // If work throws, the callback is never posted.
            main.post(callback::onTaskFinished);
        });
    }
}
