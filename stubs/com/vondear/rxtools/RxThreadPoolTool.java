package com.vondear.rxtools;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for RxTools' RxThreadPoolTool: a pool that runs the submitted Runnables in the
 * background. Its threads are daemons and end when idle, since callers make a pool per task and
 * never shut it down.
 */
public class RxThreadPoolTool {

    public enum Type {
        SingleThread
    }

    private final ThreadPoolExecutor exec;

    /**
     * SingleThread runs the tasks one after another on one thread, whatever corePoolSize says.
     */
    public RxThreadPoolTool(Type type, int corePoolSize) {
        exec = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "RxThreadPoolTool");
                thread.setDaemon(true);
                return thread;
            }
        });
        exec.allowCoreThreadTimeOut(true);
    }

    public Future<?> submit(Runnable task) {
        return exec.submit(task);
    }
}
