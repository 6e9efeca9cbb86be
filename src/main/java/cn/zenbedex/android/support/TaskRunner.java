package cn.zenbedex.android.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the collector's background work, one task at a time. */
public class TaskRunner {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
