/*
 * Runs network work on a shared pool of three threads; any further tasks wait in its queue.
 */
package com.ralmelia.net.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {

    private static final ExecutorService networkIO = Executors.newFixedThreadPool(3);

    public static void runNetworkIO(Runnable runnable) {
        networkIO.execute(runnable);
    }
}
